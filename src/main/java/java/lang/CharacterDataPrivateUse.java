package java.lang;

class CharacterDataPrivateUse {
    static int getProperties(int codePoint) {
        return 0;
    }

    static int getType(int codePoint) {
        return 0;
    }

    static boolean isLowerCase(int codePoint) {
        return false;
    }

    static boolean isUpperCase(int codePoint) {
        return false;
    }

    static boolean isTitleCase(int codePoint) {
        return false;
    }

    static boolean isDigit(int codePoint) {
        return false;
    }

    static boolean isDefined(int codePoint) {
        return false;
    }

    static boolean isLetter(int codePoint) {
        return false;
    }

    static boolean isLetterOrDigit(int codePoint) {
        return false;
    }

    static boolean isSpaceChar(int codePoint) {
        return false;
    }

    static boolean isJavaIdentifierStart(int codePoint) {
        return false;
    }

    static boolean isJavaIdentifierPart(int codePoint) {
        return false;
    }

    static boolean isUnicodeIdentifierStart(int codePoint) {
        return false;
    }

    static boolean isUnicodeIdentifierPart(int codePoint) {
        return false;
    }

    static boolean isIdentifierIgnorable(int codePoint) {
        return false;
    }

    static int toLowerCase(int codePoint) {
        return 0;
    }

    static int toUpperCase(int codePoint) {
        return 0;
    }

    static int toTitleCase(int codePoint) {
        return 0;
    }

    static int digit(int codePoint, int radix) {
        return 0;
    }

    static int getNumericValue(int codePoint) {
        return 0;
    }

    static boolean isWhitespace(int codePoint) {
        return false;
    }

    static byte getDirectionality(int codePoint) {
        return 0;
    }

    static boolean isMirrored(int codePoint) {
        return false;
    }
}
