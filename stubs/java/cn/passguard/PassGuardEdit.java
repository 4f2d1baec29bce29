// Small working replacement for PassGuard's PassGuardEdit, which no registry serves: a password
// EditText typed on the system keyboard. getAESCiphertext() encrypts what is typed with the key
// given to setCipherKey: AES/ECB/PKCS5Padding keyed with the SHA-256 digest of the key's UTF-8
// bytes, the cipher text in Base64 (no line breaks); getMD5() is the lower-case hex MD5 of what is
// typed. Both are empty while nothing is typed. Gaining and losing focus after
// initPassGuardKeyBoard() run the keyboard show and hide actions.
package cn.passguard;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PassGuardEdit extends EditText {

    /** Keyboard layout with shuffled keys that show when pressed. */
    public static final int KEY_CHAOS_PRESS_KEY = 2;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private String cipherKey;
    private boolean keyboardReady;
    private doAction showAction;
    private doAction hideAction;

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Ignored: typing goes through the system keyboard, so a layout such as KEY_CHAOS_PRESS_KEY
     * never applies, whereas in PassGuard it sets the key order of its own keyboard.
     */
    public void setReorder(int reorder) {
    }

    public void setMatchRegex(String regex) {
    }

    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setButtonPress(boolean press) {
    }

    public void setButtonPressAnim(boolean anim) {
    }

    public void setWatchOutside(boolean watch) {
    }

    public void useNumberPad(boolean encrypt) {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void initPassGuardKeyBoard() {
        keyboardReady = true;
    }

    public void setKeyBoardShowAction(doAction action) {
        this.showAction = action;
    }

    public void setKeyBoardHideAction(doAction action) {
        this.hideAction = action;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        doAction action = focused ? showAction : hideAction;
        if (keyboardReady && action != null) {
            action.doActionFunction();
        }
    }

    public int getLength() {
        return getText().length();
    }

    public void clear() {
        setText("");
    }

    public void setCipherKey(String key) {
        this.cipherKey = key;
    }

    public String getAESCiphertext() {
        if (getLength() == 0 || cipherKey == null) {
            return "";
        }
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(cipherKey.getBytes(UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(getText().toString().getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    public String getMD5() {
        if (getLength() == 0) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(getText().toString().getBytes(UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }

    public void destory() {
        setText("");
        cipherKey = null;
    }
}
