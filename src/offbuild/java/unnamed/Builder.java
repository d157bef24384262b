/*
 * Declares a chainable builder: every setter, every clear method and reset return a Builder, so
 * calls can be strung together before build turns the settings into a BuiltSpec.
 */
package unnamed;

import java.util.List;

public interface Builder {
    Builder clearAlignment();

    Builder clearBorder();

    Builder clearFilters();

    Builder clearItems();

    Builder clearShape();

    BuiltSpec build();

    Builder reset();

    Builder setAlignment(AlignmentSpec alignment);

    Builder setBorder(BorderSpec border);

    Builder setCount(int i);

    Builder setFilters(List list);

    Builder setIndex(int i);

    Builder setItems(List list);

    Builder setLayout(LayoutSpec layout);

    Builder setPadding(PaddingSpec padding);

    Builder setShape(ShapeSpec shape);

    Builder setStyle(StyleSpec style);
}
