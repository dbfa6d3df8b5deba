package app.text;

public class StringDecoder {
    private static final String[] chunkChars = {""};
    private static final String[] chunkIndex = {""};
    private static final String[] chunkBounds = {""};

    /**
     * Rebuilds the string at the given index. Each entry in the bounds table is
     * a 32-bit start offset stored as two chars. The string's length is the next
     * entry's offset minus this one. Each position then maps through the index
     * table to a char in the char table.
     */
    public static String decodeString(int index) {
        int boundChunk = index / 4096;
        int boundOffset = index % 4096;
        int boundNextChunk = (index + 1) / 4096;
        int boundNextOffset = (index + 1) % 4096;

        String boundStr = chunkBounds[boundChunk];
        String boundNextStr = chunkBounds[boundNextChunk];
        int start = (boundStr.charAt(boundOffset * 2) & 0xFFFF) | ((boundStr.charAt(boundOffset * 2 + 1) & 0xFFFF) << 16);
        int length = (boundNextStr.charAt(boundNextOffset * 2) | (boundNextStr.charAt(boundNextOffset * 2 + 1) << 16)) - start;

        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int indexChunk = (start + i) / 8192;
            int indexOffset = (start + i) % 8192;
            int index2 = chunkIndex[indexChunk].charAt(indexOffset);
            int charChunk = index2 / 8192;
            int charOffset = index2 % 8192;
            chars[i] = chunkChars[charChunk].charAt(charOffset);
        }

        return new String(chars);
    }
}
