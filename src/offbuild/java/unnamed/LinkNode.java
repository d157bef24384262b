/*
 * Markup node for a link that renders its children inside a link-decorated style span and a
 * clickable link annotation.
 */
package unnamed;

public final class LinkNode extends MarkupNode {
	public final String destination;
	public final String title;

	public LinkNode(String destination, String title) {
		this.destination = destination;
		this.title = title;
	}

	@Override
	public final void render(RenderScope scope) {
		StyledTextBuilder builder = (StyledTextBuilder) scope.builder;
		long color = scope.textColor;
		// The style is pushed before the link and popped after it, so the builder's stack stays
		// nested.
		int styleIndex = builder.pushStyle(new SpanStyleSpec(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.LINK_DECORATION, null, 61438));
		try {
			long linkColor = scope.textColor;
			LinkStyles linkStyles = null;
			// 16 marks an unspecified color
			if (linkColor != 16) {
				// When the color is unspecified, no link styles are passed and linkStyles stays
				// null.
				linkStyles = new LinkStyles(new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
			}
			int linkIndex = builder.pushLink(new ClickableLink("link", linkStyles, new LinkClickHandler(this, scope)));
			try {
				MarkupNode child = this.firstChild;
				// Children render in sibling order into the same scope; next is read before each
				// render call.
				while (child != null) {
					MarkupNode nextChild = child.next;
					child.render(scope);
					child = nextChild;
				}
			} catch (Throwable th) {
				builder.pop(linkIndex);
				throw th;
			}
			builder.pop(linkIndex);
		} catch (Throwable th2) {
			builder.pop(styleIndex);
			throw th2;
		}
		builder.pop(styleIndex);
	}

	@Override
	public final String describe() {
		return "destination=" + this.destination + ", title=" + this.title;
	}
}
