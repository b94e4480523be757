/*
 * Holds one immutable snapshot of the app-lock screen: the action, the current step, the text
 * entered so far, two hint texts and two completion flags. A changed state is always a new object
 * made through copy or copyWithDefaults, because no field is ever reassigned. The twelve-argument
 * constructor and copyWithDefaults both take a bit mask in which bit value 1 << k selects the
 * (k+1)-th argument. The constructor uses the mask to pick defaults, while copyWithDefaults uses
 * it to keep the current values.
 */
package app.applock;

import e70.m0_2;
import e70.x_2;

import app.textfield.k0_2;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

import m6.p_2;

@y2_2
public final class AppLockUiState {
   public static final int $stable = 0;
   @l_2
   public final AppLockAction type;
   @l_2
   public final AppLockStep step;
   @l_2
   public final String password;
   @l_2
   public final String firstPassword;
   @l_2
   public final String oldPassword;
   @l_2
   public final String smsCode;
   @l_2
   public final String hint;
   @l_2
   public final String errorHint;
   public final boolean isFinished;
   public final boolean isResetCodeVerified;

   public AppLockUiState() {
      // Mask 1023 sets all ten bits, 1 through 512, so every argument is replaced. The result has
      // type SET, step ENTER, all six strings empty and both flags false, and none of the nulls
      // passed here end up stored.
      this((AppLockAction)null, (AppLockStep)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, false, 1023, (x_2)null);
   }

   /**
    * Stores the arguments exactly as given, with no checks. Because hashCode calls type.hashCode()
    * and step.hashCode() directly, both must be non-null; the defaulting constructors ensure this.
    */
   public AppLockUiState(@l_2 AppLockAction type, @l_2 AppLockStep step, @l_2 String password, @l_2 String firstPassword, @l_2 String oldPassword, @l_2 String smsCode, @l_2 String hint, @l_2 String errorHint, boolean isFinished, boolean isResetCodeVerified) {
      super();
      this.type = type;
      this.step = step;
      this.password = password;
      this.firstPassword = firstPassword;
      this.oldPassword = oldPassword;
      this.smsCode = smsCode;
      this.hint = hint;
      this.errorHint = errorHint;
      this.isFinished = isFinished;
      this.isResetCodeVerified = isResetCodeVerified;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public AppLockUiState(AppLockAction type, AppLockStep step, String password, String firstPassword, String oldPassword, String smsCode, String hint, String errorHint, boolean isFinished, boolean isResetCodeVerified, int mask, x_2 marker) {
      // For example, mask 6 (2 | 4) gives step ENTER and an empty password, and every other
      // argument passes through unchanged.
      this((mask & 1) != 0 ? AppLockAction.SET : type,
            (mask & 2) != 0 ? AppLockStep.ENTER : step,
            (mask & 4) != 0 ? "" : password,
            (mask & 8) != 0 ? "" : firstPassword,
            (mask & 16) != 0 ? "" : oldPassword,
            (mask & 32) != 0 ? "" : smsCode,
            (mask & 64) != 0 ? "" : hint,
            (mask & 128) != 0 ? "" : errorHint,
            (mask & 256) != 0 ? false : isFinished,
            (mask & 512) != 0 ? false : isResetCodeVerified);
   }

   @l_2
   public final AppLockAction getType() {
      return this.type;
   }

   public final boolean isResetCodeVerified() {
      return this.isResetCodeVerified;
   }

   @l_2
   public final AppLockStep getStep() {
      return this.step;
   }

   @l_2
   public final String getPassword() {
      return this.password;
   }

   @l_2
   public final String getFirstPassword() {
      return this.firstPassword;
   }

   @l_2
   public final String getOldPassword() {
      return this.oldPassword;
   }

   @l_2
   public final String getSmsCode() {
      return this.smsCode;
   }

   @l_2
   public final String getHint() {
      return this.hint;
   }

   @l_2
   public final String getErrorHint() {
      return this.errorHint;
   }

   public final boolean isFinished() {
      return this.isFinished;
   }

   @l_2
   public final AppLockAction component1() {
      return this.type;
   }

   public final boolean component10() {
      return this.isResetCodeVerified;
   }

   @l_2
   public final AppLockStep component2() {
      return this.step;
   }

   @l_2
   public final String component3() {
      return this.password;
   }

   @l_2
   public final String component4() {
      return this.firstPassword;
   }

   @l_2
   public final String component5() {
      return this.oldPassword;
   }

   @l_2
   public final String component6() {
      return this.smsCode;
   }

   @l_2
   public final String component7() {
      return this.hint;
   }

   @l_2
   public final String component8() {
      return this.errorHint;
   }

   public final boolean component9() {
      return this.isFinished;
   }

   /**
    * Builds a fresh state from all ten values and carries nothing over from this instance, so
    * callers must pass every field they want kept.
    */
   @l_2
   public final AppLockUiState copy(@l_2 AppLockAction type, @l_2 AppLockStep step, @l_2 String password, @l_2 String firstPassword, @l_2 String oldPassword, @l_2 String smsCode, @l_2 String hint, @l_2 String errorHint, boolean isFinished, boolean isResetCodeVerified) {
      return new AppLockUiState(type, step, password, firstPassword, oldPassword, smsCode, hint, errorHint, isFinished, isResetCodeVerified);
   }

   /**
    * Replaces each argument whose bit is set with the current value from state, then delegates to
    * copy. Here a set bit keeps a field and a clear bit takes the passed value, which is the
    * reverse of the constructor's mask, where a set bit means default. For example, mask 1019
    * (1023 minus 4) keeps every field except password, which becomes the given argument.
    */
   public static AppLockUiState copyWithDefaults(AppLockUiState state, AppLockAction type, AppLockStep step, String password, String firstPassword, String oldPassword, String smsCode, String hint, String errorHint, boolean isFinished, boolean isResetCodeVerified, int mask, Object marker) {
      if ((mask & 1) != 0) {
         type = state.type;
      }

      if ((mask & 2) != 0) {
         step = state.step;
      }

      if ((mask & 4) != 0) {
         password = state.password;
      }

      if ((mask & 8) != 0) {
         firstPassword = state.firstPassword;
      }

      if ((mask & 16) != 0) {
         oldPassword = state.oldPassword;
      }

      if ((mask & 32) != 0) {
         smsCode = state.smsCode;
      }

      if ((mask & 64) != 0) {
         hint = state.hint;
      }

      if ((mask & 128) != 0) {
         errorHint = state.errorHint;
      }

      if ((mask & 256) != 0) {
         isFinished = state.isFinished;
      }

      if ((mask & 512) != 0) {
         isResetCodeVerified = state.isResetCodeVerified;
      }

      return state.copy(type, step, password, firstPassword, oldPassword, smsCode, hint, errorHint, isFinished, isResetCodeVerified);
   }

   /**
    * Starts from type and step, then folds the six strings and isFinished in through helper calls
    * that each receive 31. isResetCodeVerified is added last, with no further multiply. It uses
    * the same fields as equals, so equal states hash alike.
    */
   public int hashCode() {
      int result = this.type.hashCode() * 31;
      result = (this.step.hashCode() + result) * 31;
      result = k0_2.a(this.password, result, 31);
      result = k0_2.a(this.firstPassword, result, 31);
      result = k0_2.a(this.oldPassword, result, 31);
      result = k0_2.a(this.smsCode, result, 31);
      result = k0_2.a(this.hint, result, 31);
      result = k0_2.a(this.errorHint, result, 31);
      result = androidx.compose.animation.y2_2.a(this.isFinished, result, 31);
      return result + Boolean.hashCode(this.isResetCodeVerified);
   }

   /**
    * Checks the fields in declaration order and stops at the first mismatch. type and step are
    * compared by reference, which works because enum constants are single instances; the strings
    * go through m0_2.g.
    */
   public boolean equals(@m_2 Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppLockUiState)) {
         return false;
      } else {
         AppLockUiState state = (AppLockUiState)other;
         if (this.type != state.type) {
            return false;
         } else if (this.step != state.step) {
            return false;
         } else if (!m0_2.g(this.password, state.password)) {
            return false;
         } else if (!m0_2.g(this.firstPassword, state.firstPassword)) {
            return false;
         } else if (!m0_2.g(this.oldPassword, state.oldPassword)) {
            return false;
         } else if (!m0_2.g(this.smsCode, state.smsCode)) {
            return false;
         } else if (!m0_2.g(this.hint, state.hint)) {
            return false;
         } else if (!m0_2.g(this.errorHint, state.errorHint)) {
            return false;
         } else if (this.isFinished != state.isFinished) {
            return false;
         } else {
            return this.isResetCodeVerified == state.isResetCodeVerified;
         }
      }
   }

   @l_2
   public String toString() {
      AppLockAction type = this.type;
      AppLockStep step = this.step;
      String password = this.password;
      String firstPassword = this.firstPassword;
      String oldPassword = this.oldPassword;
      String smsCode = this.smsCode;
      String hint = this.hint;
      String errorHint = this.errorHint;
      boolean isFinished = this.isFinished;
      boolean isResetCodeVerified = this.isResetCodeVerified;
      // Produces text of the form AppLockUiState(type=..., step=..., password=..., ...) in field
      // order. Each p_2.a call receives two values together with the labels that follow them, so
      // the labels must stay in step with the values.
      StringBuilder builder = new StringBuilder("AppLockUiState(type=");
      builder.append(type);
      builder.append(", step=");
      builder.append(step);
      builder.append(", password=");
      p_2.a(builder, password, ", firstPassword=", firstPassword, ", oldPassword=");
      p_2.a(builder, oldPassword, ", smsCode=", smsCode, ", hint=");
      p_2.a(builder, hint, ", errorHint=", errorHint, ", isFinished=");
      builder.append(isFinished);
      builder.append(", isResetCodeVerified=");
      builder.append(isResetCodeVerified);
      builder.append(")");
      return builder.toString();
   }
}
