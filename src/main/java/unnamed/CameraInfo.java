/*
 * Reads a Camera2 CameraCharacteristics object once and fixes the facts the rest of the program
 * needs in public final fields: facing, orientation, flash, frame-rate ranges, SurfaceTexture
 * output sizes, stabilization, focus and exposure region support, zoom limits, field of view and
 * physical camera ids. A missing characteristic falls back to a fixed default (false, 0, 1.0, an
 * empty collection or a 1x1 rectangle), so only id depends on the caller supplying a value.
 * toString gives a short label built from the id, facing and flash.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.webrtc.CameraEnumerationAndroid;

public final class CameraInfo {
    public static boolean globalFlag;
    public final String id;
    public final boolean front;
    public final int sensorOrientation;
    public final boolean flashAvailable;
    public final short fpsScale;
    public final ArrayList fpsRanges;
    public final List outputSizes;
    public final boolean opticalStabilization;
    public final boolean videoStabilization;
    public final boolean afAvailable;
    public final boolean afRegionsSupported;
    public final boolean aeRegionsSupported;
    public final Rect activeArraySize;
    public final boolean zoomSupported;
    public final float minZoom;
    public final float maxZoom;
    public final float fieldOfView;
    public final Set physicalCameraIds;

    public CameraInfo(String id, CameraCharacteristics cameraCharacteristics) {
        // Throws NullPointerException on a null id before any characteristic is read.
        id.getClass();
        this.id = id;
        Integer facing = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        // LENS_FACING_FRONT is 0, so a missing or any other facing value counts as not front.
        this.front = facing != null && facing.intValue() == 0;
        Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        this.sensorOrientation = num != null ? num.intValue() : 0;
        Boolean bool = Boolean.TRUE;
        this.flashAvailable = Checks.areEqual((Boolean) cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), bool);
        Range[] rangeArr = (Range[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (rangeArr == null) {
            rangeArr = new Range[0];
        }
        // Only the first range's upper bound picks the scale, and that scale is applied to every
        // range. A first range of [15, 30] gives scale 1000 and stores [15000, 30000], while a
        // first range of [15000, 30000] keeps scale 1. An empty array also gives 1000 and an empty
        // list.
        Range range = (rangeArr.length == 0 ? 1 : 0) != 0 ? null : rangeArr[0];
        Integer num2 = range != null ? (Integer) range.getUpper() : null;
        // Ranges reported in plain fps are scaled to thousandths of fps.
        this.fpsScale = (short) ((num2 == null || num2.intValue() < 1000) ? 1000 : 1);
        ArrayList<CameraEnumerationAndroid.CaptureFormat.FramerateRange> fpsRange = new ArrayList(rangeArr.length);
        for (Range range2 : rangeArr) {
            fpsRange.add(new CameraEnumerationAndroid.CaptureFormat.FramerateRange(((Number) range2.getLower()).intValue() * this.fpsScale, ((Number) range2.getUpper()).intValue() * this.fpsScale));
        }
        this.fpsRanges = fpsRange;
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Only sizes usable with a SurfaceTexture target are kept, each converted to
        // org.webrtc.Size; a missing map or size array leaves EmptyListValue.INSTANCE.
        Size[] sizeArr = streamConfigurationMap != null ? (Size[]) streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
        List sizes = null;
        if (sizeArr != null) {
            ArrayList arrayList = new ArrayList(sizeArr.length);
            for (Size size : sizeArr) {
                arrayList.add(new org.webrtc.Size(size.getWidth(), size.getHeight()));
            }
            sizes = arrayList;
        }
        this.outputSizes = sizes == null ? EmptyListValue.INSTANCE : sizes;
        int[] iArr = (int[]) cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        // Mode 1 is ON for both optical and video stabilization, so other listed modes do not
        // count.
        this.opticalStabilization = iArr != null ? ByteUtil.contains(iArr, 1) : false;
        int[] iArr2 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        this.videoStabilization = iArr2 != null ? ByteUtil.contains(iArr2, 1) : false;
        int[] iArr3 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        // Autofocus counts as available only when CONTINUOUS_VIDEO (mode 3) is listed.
        this.afAvailable = iArr3 != null ? ByteUtil.contains(iArr3, 3) : false;
        int[] iArr4 = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean z = iArr4 != null ? ByteUtil.contains(iArr4, 1) : false;
        // AF regions need AUTO mode (1) and a positive CONTROL_MAX_REGIONS_AF; the region count is
        // queried only when AUTO is present.
        Integer num3 = z ? (Integer) cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) : null;
        this.afRegionsSupported = z && (num3 != null ? num3.intValue() : 0) > 0;
        Integer num4 = (Integer) cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        this.aeRegionsSupported = (num4 != null ? num4.intValue() : 0) > 0;
        Rect rect = (Rect) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        this.activeArraySize = rect == null ? new Rect(0, 0, 1, 1) : rect;
        // CONTROL_ZOOM_RATIO_RANGE exists from API 30, so older platforms get zoomSupported false
        // and minZoom 1.0, with maxZoom taken from SCALER_AVAILABLE_MAX_DIGITAL_ZOOM or else 1.0.
        Range range3 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) : null;
        this.zoomSupported = range3 != null;
        Float f = range3 != null ? (Float) range3.getLower() : null;
        this.minZoom = f != null ? f.floatValue() : 1.0f;
        Float f2 = range3 != null ? (Float) range3.getUpper() : null;
        if (f2 == null) {
            f2 = (Float) cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        }
        this.maxZoom = f2 != null ? f2.floatValue() : 1.0f;
        float[] fArr = (float[]) cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        Float focalLength = fArr != null ? ByteUtil.elementOrNull(fArr) : null;
        SizeF sizeF = (SizeF) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        // The larger sensor side gives the angle as 2·atan(side / 2f) in degrees: a 6.4 × 4.8 mm
        // sensor with f = 4 mm gives 2·atan(0.8) ≈ 77.3°. A missing, zero or negative focal
        // length, or a missing sensor size, yields 0.
        this.fieldOfView = (focalLength == null || focalLength.floatValue() <= 0.0f || sizeF == null) ? 0.0f : (float) Math.toDegrees(Math.atan(Math.max(sizeF.getWidth(), sizeF.getHeight()) / (focalLength.floatValue() * 2.0d)) * 2.0d);
        Set ids;
        // A null result makes getClass throw, and that or any other Exception from the query
        // leaves an empty set.
        try {
            ids = cameraCharacteristics.getPhysicalCameraIds();
            ids.getClass();
        } catch (Exception e) {
            ids = EmptySetValue.INSTANCE;
        }
        this.physicalCameraIds = ids;
    }

    @Override
    public final String toString() {
        // Joins the id, the word front or back and an optional ", flash" suffix, closed by a
        // parenthesis.
        String str = this.front ? "front" : "back";
        String flash = this.flashAvailable ? ", flash" : "";
        return Ops.concatBuilder("camera ", this.id, " (", str, flash).append(")").toString();
    }
}
