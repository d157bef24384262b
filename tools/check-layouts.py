#!/usr/bin/env python3
"""Lists layout faults that leave views 0 px, on top of each other or without a word, per layout file.

usage: tools/check-layouts.py [layout files or folders]   (default: src/main/res/layout)
Checks: a LinearLayout with no orientation and more than one child; a match_parent view (width in a horizontal,
height in a vertical LinearLayout) ahead of others with no weight; three or more children with no place in a
FrameLayout / RelativeLayout / ConstraintLayout (no gravity, rule or constraint); a 0dp size without weight or
constraints; a control (Button, ImageButton, clickable or close/btn ImageView) without a word or image."""
import os, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
FRAMES = ('FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CardView', 'CoordinatorLayout')
RULES = re.compile(r'layout_(gravity|above|below|toStartOf|toEndOf|toLeftOf|toRightOf|align\w*|center\w*|constraint\w*)$')


def short(tag):
    return tag.rsplit('.', 1)[-1]


def name(el):
    return '%s#%s' % (short(el.tag), el.get(A + 'id', '').split('/')[-1])


def placed(el):
    return any(RULES.search(k.split('}')[-1]) for k in el.attrib)


def check(path):
    faults = []
    for el in ET.parse(path).getroot().iter():
        kids = list(el)
        tag = short(el.tag)
        if tag.endswith('LinearLayout') and len(kids) > 1:
            orient = el.get(A + 'orientation')
            if orient is None:
                faults.append('%s: no orientation, %d children' % (name(el), len(kids)))
            size = A + ('layout_height' if orient == 'vertical' else 'layout_width')
            for kid in kids[:-1]:
                if kid.get(size) in ('match_parent', 'fill_parent') and not kid.get(A + 'layout_weight'):
                    faults.append('%s: %s is match_parent ahead of others' % (name(el), name(kid)))
        if tag in FRAMES:
            loose = [name(k) for k in kids if not placed(k)]
            if len(loose) >= 3:
                faults.append('%s: %d children with no place: %s' % (name(el), len(loose), ', '.join(loose)))
        for size in ('layout_width', 'layout_height'):
            if el.get(A + size) == '0dp' and not el.get(A + 'layout_weight') and \
                    not any(k.startswith(APP + 'layout_constraint') for k in el.attrib):
                faults.append('%s: %s 0dp without weight or constraints' % (name(el), size))
        ident = el.get(A + 'id', '')
        control = tag in ('Button', 'ImageButton') or (tag == 'ImageView' and (
            el.get(A + 'clickable') == 'true' or re.search(r'btn|button|close', ident, re.I)))
        if control and not (el.get(A + 'text') or el.get(A + 'src') or el.get(APP + 'srcCompat')
                            or el.get(A + 'background')):
            faults.append('%s: control without a word or image' % name(el))
    return faults


def main(args):
    paths = []
    for arg in args or ['src/main/res/layout']:
        paths += sorted(os.path.join(arg, f) for f in os.listdir(arg) if f.endswith('.xml')) \
            if os.path.isdir(arg) else [arg]
    count = 0
    for path in paths:
        for fault in check(path):
            print('%s: %s' % (os.path.basename(path), fault))
            count += 1
    return 1 if count else 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
