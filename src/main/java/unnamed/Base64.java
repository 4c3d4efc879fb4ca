/*
 * Converts between bytes and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding)
 * using two lookup tables filled once in the static initializer. encode packs each 3-byte group
 * into 4 characters and finishes a trailing 1 or 2 bytes with '==' or '='. decode first strips
 * spaces, tabs, CR and LF, then requires a whole number of 4-character quartets. It decodes every
 * quartet but the last strictly, then resolves the last quartet's padding. Malformed input makes
 * decode return null instead of throwing.
 */
package unnamed;

public final class Base64 {
    private static final int alphabetLength = 64;
    private static final int asciiLimit = 128;
    private static final int byteBits = 8;
    /**
     * Maps an ASCII code to its 6-bit value, or -1 for a character outside the alphabet.
     */
    private static final byte[] decodeTable = new byte[asciiLimit];
    /**
     * Maps a 6-bit value from 0 to 63 to its alphabet character.
     */
    private static final char[] encodeTable = new char[64];
    private static final int halfByteBits = 16;
    private static final int inputGroupBits = 24;
    private static final char padChar = '=';
    private static final int quartetSize = 4;
    private static final int signBit = -128;
    private static final boolean unusedFlag = false;

    // Builds the lookup tables for the standard Base64 alphabet.
    static {
        int offset = 0;
        int index;
        for(index = 0; index < 128; ++index) {
            // Every ASCII code starts out invalid, so isBase64Char rejects anything the loops
            // below do not set.
            Base64.decodeTable[index] = (byte)-1;
        }

        index = 90;
        while(index >= 65) {
            Base64.decodeTable[index] = (byte)(index - 65);
            --index;
        }

        int letter = 122;
        while(letter >= 97) {
            Base64.decodeTable[letter] = (byte)(letter - 97 + 26);
            --letter;
        }

        index = 57;
        while(index >= 48) {
            Base64.decodeTable[index] = (byte)(index - 48 + 52);
            --index;
        }

        byte[] table = Base64.decodeTable;
        // '+' (43) and '/' (47) take the last two values, 62 and 63.
        table[43] = (byte)62;
        table[47] = (byte)63;
        for(index = offset; index <= 25; ++index) {
            Base64.encodeTable[index] = (char)(index + 65);
        }

        index = 26;
        for(letter = offset; index <= 51; ++index) {
            Base64.encodeTable[index] = (char)(letter + 97);
            ++letter;
        }

        index = 52;
        while(index <= 61) {
            // Digits '0' to '9' fill values 52 to 61; offset counts up from 0 alongside index.
            Base64.encodeTable[index] = (char)(offset + 48);
            ++index;
            ++offset;
        }

        char[] alphabet = Base64.encodeTable;
        alphabet[62] = (char)43;
        alphabet[63] = (char)47;
    }

    /**
     * Compacts the array in place by shifting non-whitespace chars left and returns the new
     * logical length; slots past that length keep stale data, and a null array counts as length 0.
     */
    private static int stripWhitespace(char[] data) {
        int index;
        int newSize = 0;
        if(data == null) {
            return 0;
        }
        int length = data.length;
        for(index = 0; index < length; ++index) {
            if(Base64.isWhitespace(data[index])) continue;
            data[newSize] = data[index];
            ++newSize;
        }

        return newSize;
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test keeps the table lookup in range; '=' maps to -1, so padding is not
        // counted as a Base64 char here.
        if(c < 128 && Base64.decodeTable[c] != -1) {
            return true;
        }

        return false;
    }

    private static boolean isPadChar(char c) {
        if(c == '=') {
            return true;
        }

        return false;
    }

    private static boolean isWhitespace(char c) {
        if(c != ' ' && c != '\r' && c != '\n' && c != '\t') {
            return false;
        }

        return true;
    }

    public static byte[] decode(String encoded) {
        byte[] result = null;
        if(encoded == null) {
            return null;
        }

        char[] chars = encoded.toCharArray();
        int length = Base64.stripWhitespace(chars);
        // Counted after stripping, so "TWE" returns null while "TW E=" passes as one quartet.
        if(length % 4 != 0) {
            return null;
        }

        int quadCount = length / 4;
        // Empty or all-whitespace input decodes to an empty array, not null.
        if(quadCount == 0) {
            return new byte[0];
        }

        // Sized for three bytes per quartet; a padded ending is copied into a shorter array below.
        byte[] decoded = new byte[quadCount * 3];
        int quad = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // All quartets but the last must be four alphabet chars, so padding in an earlier quartet
        // makes the result null.
        for(; quad < quadCount - 1; ++quad) {
            char c1 = chars[charIndex++];
            if(!Base64.isBase64Char(c1)) {
                return null;
            }

            char c2 = chars[charIndex++];
            if(!Base64.isBase64Char(c2)) {
                return null;
            }

            char c3 = chars[charIndex++];
            if(!Base64.isBase64Char(c3)) {
                return null;
            }

            char c4 = chars[charIndex++];
            if(!Base64.isBase64Char(c4)) {
                return null;
            }

            byte b1 = Base64.decodeTable[c1];
            byte b2 = Base64.decodeTable[c2];
            byte b3 = Base64.decodeTable[c3];
            byte b4 = Base64.decodeTable[c4];
            // Rebuilds 24 bits from four 6-bit values: "TWFu" gives 19, 22, 5, 46, hence bytes 77,
            // 97, 110 ("Man").
            decoded[byteIndex++] = (byte)(b1 << 2 | b2 >> 4);
            decoded[byteIndex++] = (byte)((b2 & 15) << 4 | b3 >> 2 & 15);
            decoded[byteIndex++] = (byte)(b3 << 6 | b4);
        }

        // The last quartet may carry one or two padding characters.
        char c1 = chars[charIndex++];
        if(Base64.isBase64Char(c1)) {
            char c2 = chars[charIndex++];
            if(Base64.isBase64Char(c2)) {
                byte b1 = Base64.decodeTable[c1];
                byte b2 = Base64.decodeTable[c2];
                // c3 and c4 are read without advancing charIndex because the quartet ends here.
                char c3 = chars[charIndex];
                char c4 = chars[charIndex + 1];
                if(Base64.isBase64Char(c3) && Base64.isBase64Char(c4)) {
                    byte b3 = Base64.decodeTable[c3];
                    byte b4 = Base64.decodeTable[c4];
                    decoded[byteIndex] = (byte)(b1 << 2 | b2 >> 4);
                    decoded[byteIndex + 1] = (byte)((b2 & 15) << 4 | b3 >> 2 & 15);
                    decoded[byteIndex + 2] = (byte)(b4 | b3 << 6);
                    return decoded;
                }
                // Two pads leave one byte, and the low 4 bits of c2 must be zero; "TQ==" gives 19
                // and 16, hence byte 77.
                if(Base64.isPadChar(c3) && Base64.isPadChar(c4)) {
                    if((b2 & 15) != 0) {
                        return null;
                    }

                    int fullBytes = quad * 3;
                    byte[] trimmed = new byte[fullBytes + 1];
                    System.arraycopy(decoded, 0, trimmed, 0, fullBytes);
                    trimmed[byteIndex] = (byte)(b1 << 2 | b2 >> 4);
                    return trimmed;
                }
                // One pad leaves two bytes, and the low 2 bits of c3 must be zero. Any other
                // ending, such as '=' before a letter, leaves result null.
                if(!Base64.isPadChar(c3) && Base64.isPadChar(c4)) {
                    byte b3 = Base64.decodeTable[c3];
                    if((b3 & 3) != 0) {
                        return null;
                    }

                    int fullBytes = quad * 3;
                    result = new byte[fullBytes + 2];
                    System.arraycopy(decoded, 0, result, 0, fullBytes);
                    result[byteIndex] = (byte)(b1 << 2 | b2 >> 4);
                    result[byteIndex + 1] = (byte)(b3 >> 2 & 15 | (b2 & 15) << 4);
                }
            }
        }

        // Non-null only when the single-pad branch filled result; every other way of reaching here
        // means a malformed last quartet.
        return result;
    }

    public static String encode(byte[] data) {
        if(data == null) {
            return null;
        }

        // Works in bits: remainderBits is 0, 8 or 16 for 0, 1 or 2 leftover bytes, and any
        // remainder adds one padded quartet to the output size.
        int bitCount = data.length * 8;
        if(bitCount == 0) {
            return "";
        }

        int remainderBits = bitCount % 24;
        int groupCount = bitCount / 24;
        char[] encoded = new char[(remainderBits != 0 ? groupCount + 1 : groupCount) * 4];
        int group = 0;
        int dataIndex = 0;
        int charIndex = 0;
        while(group < groupCount) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex++];
            byte b3 = data[dataIndex++];
            byte low2 = (byte)(b2 & 15);
            byte low1 = (byte)(b1 & 3);
            int high1 = b1 >> 2;
            // Java's >> sign-extends negative bytes; the XOR flips those copied bits in the low
            // byte so the byte cast gives 0 to 63, e.g. b1 = -1 gives 63.
            if((b1 & -128) != 0) {
                high1 ^= 192;
            }
            byte value1 = (byte)high1;
            int high2 = b2 >> 4;
            if((b2 & -128) != 0) {
                high2 ^= 240;
            }
            byte value2 = (byte)high2;
            byte value3 = (byte)((b3 & -128) == 0 ? b3 >> 6 : b3 >> 6 ^ 252);
            // For "Man" (77, 97, 110) the four indices are 19, 22, 5 and 46, giving "TWFu".
            encoded[charIndex++] = Base64.encodeTable[value1];
            encoded[charIndex++] = Base64.encodeTable[low1 << 4 | value2];
            encoded[charIndex++] = Base64.encodeTable[low2 << 2 | value3];
            encoded[charIndex++] = Base64.encodeTable[b3 & 63];
            ++group;
        }

        // One leftover byte gives two chars and "==", so the byte 77 becomes "TQ==".
        if(remainderBits == 8) {
            byte b1 = data[dataIndex];
            byte low1 = (byte)(b1 & 3);
            int high1 = b1 >> 2;
            byte value1 = (byte)((b1 & -128) != 0 ? high1 ^ 192 : high1);
            encoded[charIndex++] = Base64.encodeTable[value1];
            encoded[charIndex++] = Base64.encodeTable[low1 << 4];
            encoded[charIndex++] = 61;
            encoded[charIndex] = 61;
        } else if(remainderBits == 16) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex];
            byte low2 = (byte)(b2 & 15);
            byte low1 = (byte)(b1 & 3);
            int high1 = b1 >> 2;
            byte value1 = (byte)((b1 & -128) != 0 ? high1 ^ 192 : high1);
            int high2 = b2 >> 4;
            byte value2 = (byte)((b2 & -128) != 0 ? high2 ^ 240 : high2);
            encoded[charIndex++] = Base64.encodeTable[value1];
            encoded[charIndex++] = Base64.encodeTable[value2 | low1 << 4];
            encoded[charIndex++] = Base64.encodeTable[low2 << 2];
            encoded[charIndex] = 61;
        }

        return new String(encoded);
    }
}
