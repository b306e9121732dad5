package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Encrypts stored secrets: "enc1:" + Base64(iv ‖ AES-GCM(text)), with the name as associated data.
 * The key lives in the Android key store, or, where there is none, in a file of the app.
 * Text without the prefix is not encrypted and comes back as it is.
 */
public class Cipher {
    public static final Cipher INSTANCE = new Cipher();
    public static final String PREFIX = "enc1:";
    static SecretKey key;

    static synchronized SecretKey key() throws Exception {
        if (key != null) return key;
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            if (!store.containsAlias("secrets")) {
                KeyGenerator gen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                gen.init(new android.security.keystore.KeyGenParameterSpec.Builder("secrets",
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                gen.generateKey();
            }
            key = (SecretKey) store.getKey("secrets", null);
        } catch (Exception noKeyStore) {
            File file = new File(android.app.ActivityThread.currentApplication().getNoBackupFilesDir(), "secrets.key");
            if (!file.exists()) {
                byte[] raw = new byte[16];
                new SecureRandom().nextBytes(raw);
                Files.write(file.toPath(), raw);
            }
            key = new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
        }
        return key;
    }

    public static String encrypt(String text, String name) throws CryptoException {
        try {
            return seal(text, name);
        } catch (Exception e) {
            throw new CryptoException("can't encrypt " + name, e);
        }
    }

    public static String decrypt(String text, String name) throws CryptoException {
        if (!text.startsWith(PREFIX)) return text;
        try {
            return open(text, name);
        } catch (Exception e) {
            throw new CryptoException("can't decrypt " + name, e);
        }
    }

    static String seal(String text, String name) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, key());
        c.updateAAD(name.getBytes(StandardCharsets.UTF_8));
        byte[] iv = c.getIV();
        byte[] sealed = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return PREFIX + Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
    }

    static String open(String text, String name) throws Exception {
        byte[] data = Base64.getDecoder().decode(text.substring(PREFIX.length()));
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        c.init(javax.crypto.Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, 12));
        c.updateAAD(name.getBytes(StandardCharsets.UTF_8));
        return new String(c.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
    }
}
