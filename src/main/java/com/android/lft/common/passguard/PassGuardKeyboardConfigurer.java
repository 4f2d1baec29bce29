/*
 * Sets up a PassGuardEdit as either a full keyboard or a number pad. The native PassGuard library
 * is loaded when this class is first initialized. Both methods apply their options first and call
 * initPassGuardKeyBoard last. A non-null watchOutSide is applied as the match regex.
 */
package com.android.lft.common.passguard;

import cn.passguard.PassGuardEdit;

public class PassGuardKeyboardConfigurer {
    static {
        System.loadLibrary("PassGuard");
    }

    public static void configureKeyboard(PassGuardEdit passwordEdit, int maxLength, String watchOutSide) {
        passwordEdit.setReorder(0);
        if (watchOutSide != null) {
            passwordEdit.setMatchRegex(watchOutSide);
        }
        // The keyboard length limit is fixed at 20 here.
        passwordEdit.setMaxLength(20);
        passwordEdit.setButtonPressAnim(true);
        passwordEdit.setWatchOutside(true);
        passwordEdit.initPassGuardKeyBoard();
    }

    public static void configureNumberPad(PassGuardEdit passwordEdit, int maxLength, String watchOutSide, boolean isEncrypt) {
        passwordEdit.setReorder(0);
        if (watchOutSide != null) {
            passwordEdit.setMatchRegex(watchOutSide);
        }
        // The number pad length limit is fixed at 8 here.
        passwordEdit.setMaxLength(8);
        passwordEdit.setButtonPress(true);
        passwordEdit.setButtonPressAnim(true);
        // isEncrypt is passed straight through to useNumberPad.
        passwordEdit.useNumberPad(isEncrypt);
        passwordEdit.setWatchOutside(true);
        passwordEdit.initPassGuardKeyBoard();
    }
}
