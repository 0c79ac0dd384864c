package stubserver;

/**
 * Width and height read from the header of a PNG, JPEG or WEBP file; {0, 0} for anything else;
 * and the file extension of its type.
 */
final class ImageSize {

    /** The image's type from its first bytes: "png", "webp", "jpg", or "" for anything else. */
    private static String type(byte[] b) {
        if (b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length > 11 && b[0] == 'R' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "webp";
        }
        return b.length > 1 && b[0] == (byte) 0xff && b[1] == (byte) 0xd8 ? "jpg" : "";
    }

    static int[] of(byte[] b) {
        String type = type(b);
        if (type.equals("png") && b.length > 24) {
            return new int[]{int32(b, 16), int32(b, 20)};
        }
        if (type.equals("webp") && b.length > 30) {
            if (b[15] == 'X') {
                return new int[]{1 + int24le(b, 24), 1 + int24le(b, 27)};
            }
            if (b[15] == 'L') {
                int bits = (b[21] & 0xff) | (b[22] & 0xff) << 8 | (b[23] & 0xff) << 16 | (b[24] & 0xff) << 24;
                return new int[]{1 + (bits & 0x3fff), 1 + (bits >> 14 & 0x3fff)};
            }
            return new int[]{(b[26] & 0xff | (b[27] & 0xff) << 8) & 0x3fff, (b[28] & 0xff | (b[29] & 0xff) << 8) & 0x3fff};
        }
        if (type.equals("jpg") && b.length > 4) {
            for (int i = 2; i + 9 < b.length; ) {
                int marker = b[i + 1] & 0xff;
                int length = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
                if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                    return new int[]{(b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff), (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff)};
                }
                i += 2 + length;
            }
        }
        return new int[]{0, 0};
    }

    /** The file extension of the image's type, as image hosts name their files. */
    static String extension(byte[] b) {
        String type = type(b);
        return type.isEmpty() ? "" : "." + type;
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static int int24le(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16;
    }
}
