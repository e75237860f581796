package com.norderex.renaihospital.utils;

/**
 * Text helper for the static pages.
 */
public class Wenzi {

    /**
     * Turns full-width characters into half-width ones: the ideographic space becomes a space and
     * U+FF01 to U+FF5E become their ASCII forms. Other characters are left as they are.
     */
    public String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
