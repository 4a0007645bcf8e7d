package app.remote

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The request/response cipher of the server protocol: AES/CBC/PKCS5Padding with the given key.
 * The IV is the UTF-8 bytes of ivText, cut or zero-padded to 16. [cipher] is kept in decrypt mode
 * for responses (callers synchronize on this helper); [encrypt] uses a fresh Cipher per call.
 */
class CipherHelper(keyBytes: ByteArray, ivText: String) {
    val key = SecretKeySpec(keyBytes, "AES")
    val iv = IvParameterSpec(ivText.toByteArray().copyOf(16))
    val cipher: Cipher = newCipher(Cipher.DECRYPT_MODE)

    fun encrypt(text: String): ByteArray? = runCatching { newCipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()) }.getOrNull()

    private fun newCipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").also { it.init(mode, key, iv) }
}
