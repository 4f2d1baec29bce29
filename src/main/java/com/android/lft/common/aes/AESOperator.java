/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS7 padding. CipherTextEncoder turns
 * the ciphertext into text, and CipherTextDecoder turns it back. Both methods build the key and IV
 * directly from the bytes of the given strings and return an empty string for empty input. When
 * any step throws, they log the error and also return an empty string, so a caller can't tell a
 * failure from an empty result.
 */
package com.android.lft.common.aes;

import android.text.TextUtils;

import com.bradania.library.common.util.log.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESOperator {
  private static final String LOG_TAG = "AESOperator";
  private AESOperator(){
    
  }

  /**
   * 加密
   * 
   * @param sSrc
   *          - 加密内容
   * @param skey
   *          - 密钥
   * @param ivParameter
   *          - 密钥偏移量
   * @return - 密文
   */
  public static String encrypt(String sSrc,String skey,String ivParameter) {
    String base64Text  ="";
    if(TextUtils.isEmpty(sSrc)){
      return base64Text;
    }
    try {
      Cipher cipherCBC  = Cipher.getInstance("AES/CBC/PKCS7Padding");
      // The key's byte length selects the AES variant: 16, 24 or 32 bytes work, and any other
      // length makes init throw so the method returns empty. These bytes use the platform default
      // charset, while decrypt uses ASCII.
      byte[] raw = skey.getBytes();
      SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

      // The IV must be exactly 16 bytes, or init throws.
      IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes()); // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
      cipherCBC.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
      byte[] encrypted = cipherCBC.doFinal(sSrc.getBytes("utf-8"));
      base64Text=CipherTextEncoder.encode(encrypted);
     
    } catch (Exception e) {
      Logger.error(LOG_TAG, "encrypt failed", e);
    }
    return base64Text;
  }

  /**
   * 解密
   * 
   * @param sSrc
   *          - 需要解密的内容
   * @param sKey
   *          - 密钥
   * @param ivParameter
   *          - 密钥偏移量
   * @return - 初始明文
   */
  public static String decrypt(String sSrc,String sKey,String ivParameter) {
    if(TextUtils.isEmpty(sSrc)){
      return "";
    }
    String sReultData  ="";
    try {
  
      // A key containing non-ASCII characters gives different bytes here than in encrypt, so the
      // same string would not decrypt its own output.
      byte[] raw = sKey.getBytes("ASCII");
      SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
      // The input must be the text form made by CipherTextEncoder. A wrong key or IV usually fails
      // padding in doFinal, and that error is caught below.
      byte[] encrypted1 = CipherTextDecoder.decode(sSrc);
      byte[] original = cipher.doFinal(encrypted1);
      sReultData = new String(original, "utf-8");
    } catch (Exception e) {
      Logger.error(LOG_TAG, "sSrc="+sSrc, e);
     
    }  
    return sReultData;
  }

}
