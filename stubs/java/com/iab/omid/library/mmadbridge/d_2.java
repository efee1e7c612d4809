// Stand-in for the script injector of the IAB Open Measurement SDK (IAB Tech Lab, mmadbridge build), which can't be had here: finds a tag in HTML outside comments and inserts a script after it.
package com.iab.omid.library.mmadbridge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class d_2 {
    public static final Pattern a = tag("<html\\b[^>]*>");
    public static final Pattern b = tag("<head\\b[^>]*>");
    public static final Pattern c = tag("<!doctype\\b[^>]*>");
    public static final Pattern d = tag("<body\\b[^>]*>");
    public static final Pattern e = tag("<title\\b[^>]*>");
    public static final Pattern f = tag("<\\?xml\\b[^>]*\\?>");
    public static final Pattern g = tag("<[a-z][^>]*>");

    public static Pattern tag(String regex) {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    /**
     * Writes html with script after the first tag that is not inside a comment range, and tells
     * whether there was one.
     */
    public static boolean b(String html, StringBuilder out, Pattern tag, String script, int[][] commentRanges) {
        Matcher matcher = tag.matcher(html);
        search:
        while (matcher.find()) {
            for (int[] range : commentRanges) {
                if (matcher.start() >= range[0] && matcher.start() < range[1]) {
                    continue search;
                }
            }
            out.append(html, 0, matcher.end()).append(script).append(html, matcher.end(), html.length());
            return true;
        }
        return false;
    }

    public static boolean c(String html, StringBuilder out, Pattern tag, String script, int[][] commentRanges) {
        return b(html, out, tag, script, commentRanges);
    }
}
