package unnamed;

/**
 * State of a slider: its value and range, the tick fractions it snaps to, the
 * measured sizes of its track and thumb, and its drag state.
 */
public final class SliderState implements ValueProducer
{
  public ChangeListener onValueChange;
  public boolean isDragging;
  public Action onValueChangeFinished;

  public final FloatRange valueRange;

  /** The current value */
  public final FloatState rawOffset;

  public final boolean snapToTicks;

  /** Fractions the thumb snaps to; empty for a continuous slider */
  public final float[] tickFractions;

  public final IntState trackStartAnchor;
  public final IntState trackEndAnchor;
  public final IntState thumbAnchor;
  public final IntState tickAnchor;

  public final Axis orientation;
  public final MutableValue isFocused;
  public final DragLambda dragHandler;

  /** Thumb offset along the track */
  public final FloatState valueStart;

  /** Drag distance not yet added to valueStart */
  public final FloatState valueEnd;

  public final TaggedValue onDragStart;
  public final DragMutex dragState;

  public SliderState(float value,
          Action onValueChangeFinished, FloatRange valueRange) {
    this.onValueChangeFinished = onValueChangeFinished;
    this.valueRange = valueRange;
    rawOffset = new FloatState(value);
    this.snapToTicks = true;
    this.tickFractions = new float[0];
    this.trackStartAnchor = new IntState(0);
    this.trackEndAnchor = new IntState(0);
    this.thumbAnchor = new IntState(0);
    this.tickAnchor = new IntState(0);
    this.orientation = Axis.Horizontal;
    this.isFocused = MathUtil.mutableStateOf(Boolean.FALSE);
    this.dragHandler = new DragLambda(this, (byte) 18);

    float start = valueRange.start;
    var span = valueRange.end - start;
    // A zero-width range gives fraction 0 instead of dividing by zero. Out-of-range values are
    // clamped to 0..1.
    var fraction = span == 0.0F ? 0.0F : (value - start) / span;
    this.valueStart = new FloatState(Rects.lerp(0.0F,
            0.0F, MathUtil.coerceIn(fraction, 0.0F, 1.0F)));

    this.valueEnd = new FloatState(0.0F);
    this.onDragStart = new TaggedValue(this, (byte) 1);
    this.dragState = new DragMutex();
  }

  /** Moves the thumb by the given distance and updates the value from its new place */
  public final void dragBy(float delta) {
    float boundStart;
    float boundEnd;
    // The usable span keeps half the measured size in from each end, e.g. track 300 and size 40
    // give 20..280. If the size exceeds the track, the span is zero.
    if (orientation == Axis.Vertical) {
      float length = trackEndAnchor.value();
      IntState tick = this.tickAnchor;
      boundEnd = Math.max(length - tick.value() / 2.0F, 0.0F);
      boundStart = Math.min(tick.value() / 2.0F, boundEnd);
    }
    else {
      float length = trackStartAnchor.value();
      IntState thumb = this.thumbAnchor;
      boundEnd = Math.max(length - thumb.value() / 2.0F, 0.0F);
      boundStart = Math.min(thumb.value() / 2.0F, boundEnd);
    }
    float moved = valueStart.value() + delta;
    // Pending drag distance in valueEnd is folded in once and cleared, so it is never added twice.
    this.valueStart.set(valueEnd.value() + moved);
    this.valueEnd.set(0.0F);
    float gaugeSpace = SliderMath.snapToTick(
            valueStart.value(), tickFractions, boundStart, boundEnd);
    FloatRange valueRange = this.valueRange;
    float span = boundEnd - boundStart;
    // In the 20..280 span, an offset of 150 gives fraction 0.5, which is 5 in a 0..10 range.
    float fraction = span == 0.0F ? 0.0F : (gaugeSpace - boundStart) / span;

    float valueA = Rects.lerp(valueRange.start,
            valueRange.end, MathUtil.coerceIn(fraction, 0.0F, 1.0F));

    // An unchanged value sends no callback and doesn't write the state.
    if (valueA == rawOffset.value()) {
      return;
    }
    ChangeListener onValueChange = this.onValueChange;
    // With a listener set, it gets the value instead of rawOffset, so the listener must store it.
    if (onValueChange != null) {
      onValueChange.invoke(valueA);
      return;
    }
    setCoercedValue(valueA);
  }

  /** Returns the value's place in the range, in the range [0, 1] */
  public final float getFraction() {
    var min = valueRange.start;
    var max = valueRange.end;
    // The value is clamped into the range first, so the result stays within 0..1; a zero-width
    // range gives 0.
    float rawOffsetValue = MathUtil.coerceIn(rawOffset.value(), valueRange.start,
            max);
    var d = max - min;
    var offsetFraction = d == 0.0F ? 0.0F : (rawOffsetValue - min) / d;
    return MathUtil.coerceIn(offsetFraction, 0.0F, 1.0F);
  }

  @Override
  public final Object produce(ProducerScope pds, ProducerContinuation pc) {
    // A suspension is passed up as is; otherwise Unit.
    Object result = Scopes.coroutineScope(new SuspendBlock(this, pds, null, (byte) 28), pc);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /** Sets the value, snapped to the ticks within the range */
  public final void setCoercedValue(float valueA) {
    // Clamped before snapping. Without snapToTicks, the value is stored as given.
    if (snapToTicks) {
      FloatRange valueRange = this.valueRange;
      float min = valueRange.start;
      float max = valueRange.end;
      float boundedValue = MathUtil.coerceIn(valueA, min, max);
      valueA = SliderMath.snapToTick(
              boundedValue, tickFractions, valueRange.start, max);
    }
    rawOffset.set(valueA);
  }
}
