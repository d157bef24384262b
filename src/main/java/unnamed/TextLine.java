/*
 * Text part whose render passes its text and a CRLF pair to a string-appending helper.
 */
package unnamed;

public final class TextLine extends TextPart {
   public String text;


   @Override
   public final String render() {
      StringBuilder builder = new StringBuilder("");
      return AnalyticsUtils.appendString(builder, this.text, "\r\n");
   }
}
