/*
 * Builds the tooltip part of an image-map area tag: a title attribute holding the escaped text,
 * followed by an empty alt attribute.
 */
package org.jfree.chart.imagemap;

public class StandardToolTipTagFragmentGenerator implements ToolTipTagFragmentGenerator
{

    @Override
    public String generateToolTipFragment(String toolTipText)
    {
        // Because StringBuilder appends a null String as "null", a null tip produces title="null"
        // alt="".
        return new StringBuilder(" title=\"").append(escapeAttribute(toolTipText)).
				append("\" alt=\"\"").toString();
    }

    /**
     * '&' is escaped as a single character, so "a&lt;" becomes "a&amp;lt;" and already-escaped
     * text is escaped again.
     */
    private static String escapeAttribute(String text)
    {
        if (text == null) {
            return null;
        }
        // Sized to the input, and it grows when entities lengthen the text.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For example, Tom's <b> becomes Tom&#39;s &lt;b&gt;, which stays inside the
            // double-quoted attribute.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
