package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Picture helpers: the format from the first bytes, the avatar flag value, file names and chat
 * links for sent pictures, and ts3image:// links.
 */
public final class ImageFormatDetector {
    /** The link pattern of pictures in chat and banners. */
    public static final ImageTools tools = new ImageTools("channelfile://(\\d+)(/[^\\]\\s\\[]*)");

    private ImageFormatDetector() {
    }

    /** The format of the bytes, or null when they are not a recognised picture. */
    public static ImageFormat detectFormat(byte[] bytes, boolean avatar) {
        if (bytes == null || bytes.length < 12) {
            return null;
        }
        if ((bytes[0] & 255) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return ImageFormat.PNG;
        }
        if ((bytes[0] & 255) == 0xFF && (bytes[1] & 255) == 0xD8 && (bytes[2] & 255) == 0xFF) {
            return ImageFormat.JPG;
        }
        if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == '8') {
            return ImageFormat.GIF;
        }
        if (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F'
                && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P') {
            return ImageFormat.WEBP;
        }
        return null;
    }

    public static ImageFormat detect(byte[] bytes, boolean avatar) {
        return detectFormat(bytes, avatar);
    }

    /** The avatar flag sent with clientupdate: the MD5 of the picture, in hex. */
    public static String encode(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "name.ext" for a picture sent into a channel. */
    public static String fileName(ImageFormat format, String name) {
        return name + "." + format.extension;
    }

    /** The chat text that links a picture uploaded to the channel's PocketTS folder. */
    public static String messageText(int channelId, String fileName) {
        return "[URL=channelfile://" + channelId + "/PocketTS/" + fileName + "]" + fileName + "[/URL]";
    }

    /** ts3image://name?channel=cid&path=/dir, or null when the link doesn't say where the image is. */
    public static ImageSpec parse(String url) {
        String rest = url.substring("ts3image://".length());
        int query = rest.indexOf('?');
        if (query < 0) {
            return null;
        }
        String name = URLDecoder.decode(rest.substring(0, query), StandardCharsets.UTF_8);
        long channel = -1;
        String path = "/";
        for (String part : rest.substring(query + 1).split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq);
            String value = URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.equals("channel")) {
                try {
                    channel = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (key.equals("path")) {
                path = value;
            }
        }
        return channel < 0 || name.isEmpty() ? null : new ImageSpec((int) channel, path, name);
    }
}
