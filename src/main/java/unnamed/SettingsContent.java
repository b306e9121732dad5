/*
 * Composes a settings form inside a row layout. It holds two labeled text fields bound to the
 * title and subtitle states, an optional message, a list of conditional entries and trailing
 * notes. The list gets an action entry while expandedState is false, an icon entry when the config
 * has no message, and a badge entry when badgeState holds a count; the list is drawn only when at
 * least one entry exists. The same badge count also decides whether the identity note appears at
 * the end. When the composer check fails, composer.S() is called and none of this runs.
 */
package unnamed;

public final class SettingsContent implements ComposeSlot {
   public final SettingsConfig config;
   public final da1 titleState;
   public final da1 subtitleState;
   public final da1 expandedState;
   public final AudioIdentityManager shape;
   public final da1 leadingIconState;
   public final da1 badgeState;
   public final da1 extraState;
   public final da1 supportingState;

   public SettingsContent(SettingsConfig config, da1 titleState, da1 subtitleState, da1 expandedState, AudioIdentityManager shape, da1 leadingIconState, da1 badgeState, da1 extraState, da1 supportingState) {
      this.config = config;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.expandedState = expandedState;
      this.shape = shape;
      this.leadingIconState = leadingIconState;
      this.badgeState = badgeState;
      this.extraState = extraState;
      this.supportingState = supportingState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      SettingsConfig config = this.config;
      String message = config.message;
      ak0 composer = (ak0)o1;
      int changed = (Integer)o2;
      // The body runs only when composer.P accepts bit 0 of changed together with the test that
      // changed & 0x11 is not 16; for example, changed = 16 passes false as the second argument.
      if (composer.P(changed & 1, (changed & 0x11) != 16)) {
         Object measurePolicy = Ops.rowPolicy(new ud(10.0F, true, new ToastUtils((byte)1)), f2.s, composer, 6);
         // compositeKey, localMap and modifier are fetched before the node is opened and are
         // written into it by the oh0.H calls below.
         int compositeKey = Long.hashCode(composer.T);
         ck1 localMap = composer.l();
         w71 modifier = bu0.F(composer, t71.b);
         qu.c.getClass();
         // Opens the node that the final composer.p(true) closes; the slots set after it belong to
         // this node.
         composer.b0();
         if (composer.S) {
            composer.k(dx0.W);
         } else {
            composer.l0();
         }

         oh0.H(f2.E, composer, measurePolicy);
         oh0.H(f2.D, composer, localMap);
         Integer compositeKeyValue = compositeKey;
         oh0.H(f2.F, composer, compositeKeyValue);
         oh0.D(composer);
         oh0.H(f2.C, composer, modifier);
         da1 titleState = this.titleState;
         String title = (String)titleState.getValue();
         // A new StateUpdater is created only when the stored slot holds the empty marker wu.a,
         // and it is then saved with i0; otherwise the stored object is reused as the listener.
         Object titleListener = composer.M();
         tl empty = wu.a;
         if (titleListener == empty) {
            titleListener = new StateUpdater(titleState, (byte)14);
            composer.i0(titleListener);
         }

         TextFields.labeledTextField(title, (ChangeListener)titleListener, oh0.J(R.string.identity_name, composer), null, null, false, 0, 0, false, false, null, composer, 48, 0, 2040);
         da1 subtitleState = this.subtitleState;
         String subtitle = (String)subtitleState.getValue();
         Object subtitleListener = composer.M();
         if (subtitleListener == empty) {
            subtitleListener = new StateUpdater(subtitleState, (byte)15);
            composer.i0(subtitleListener);
         }

         TextFields.labeledTextField(subtitle, (ChangeListener)subtitleListener, oh0.J(R.string.nickname, composer), null, null, false, 0, 0, false, false, null, composer, 48, 0, 2040);
         // Each branch passes its own key to composer.Y and is closed by composer.p(false); any
         // new branch needs a distinct key and the same pairing.
         if (message == null) {
            composer.Y(432135797);
         } else {
            composer.Y(432135798);
            SettingsScreens.infoText(message, composer, 0);
         }

         composer.p(false);
         composer.Y(-401697442);
         // Collects up to three entries, each wrapped by h6.B under its own fixed key.
         o21 items = q00.t();
         na2 expandedState = this.expandedState;
         if (!(Boolean)expandedState.getValue()) {
            composer.Y(381962909);
            items.add(h6.B(1904001258, new ActionContent(this.shape, config, expandedState, (byte)4), composer));
            composer.p(false);
         } else {
            composer.Y(-1043784549);
            composer.p(false);
         }

         if (message == null) {
            composer.Y(381972940);
            items.add(h6.B(442330849, new IconContent(this.leadingIconState, (byte)4), composer));
         } else {
            composer.Y(-1043612933);
         }

         composer.p(false);
         na2 badgeState = this.badgeState;
         Number badgeCount = (Integer)badgeState.getValue();
         if (badgeCount == null) {
            composer.Y(-1043483478);
            composer.p(false);
         } else {
            composer.Y(-1043483477);
            int badgeCountInt = badgeCount.intValue();
            items.add(h6.B(-1559692327, new BadgeContent(badgeCountInt, this.extraState), composer));
            composer.p(false);
         }

         // q00.n builds the final list from items; an empty result skips drawing the list
         // entirely.
         o21 builtItems = q00.n(items);
         composer.p(false);
         if (!builtItems.isEmpty()) {
            composer.Y(-401663432);
            Checks.content(h6.B(-929510182, new ListContent(builtItems, (byte)1), composer), composer, 6);
         } else {
            composer.Y(433393158);
         }

         composer.p(false);
         String supporting = (String)this.supportingState.getValue();
         if (supporting == null) {
            composer.Y(433414485);
         } else {
            composer.Y(433414486);
            SettingsScreens.infoText(supporting, composer, 0);
         }

         composer.p(false);
         // Re-reads badgeState, so the note follows the same condition as the badge entry above.
         if ((Integer)badgeState.getValue() != null) {
            composer.Y(-401659323);
            SettingsScreens.infoText(oh0.J(R.string.identity_note, composer), composer, 0);
         } else {
            composer.Y(433502278);
         }

         composer.p(false);
         // Closes the node opened by composer.b0().
         composer.p(true);
      } else {
         composer.S();
      }

      return mo2.a;
   }
}
