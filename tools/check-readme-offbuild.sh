#!/usr/bin/env bash
# Prints each file of src/offbuild/java that README.md's section "What stands in src/offbuild" does not
# name exactly once (and each name there that is no such file); exits 1 then. A backticked path ending in
# "/" sets the folder for the backticked file names after it.
cd "$(dirname "$0")/.." || exit 2
python3 - <<'PY'
import collections, os, re, sys
text = open('README.md').read()
sec = re.search(r'^## What stands in src/offbuild.*?(?=^## |\Z)', text, re.M | re.S).group(0)
folder, named = '', collections.Counter()
for tok in re.findall(r'`([^`\s]+)`', sec):
    if tok.endswith('/'): folder = tok
    elif tok.endswith(('.kt', '.java')): named[tok if '/' in tok else folder + tok] += 1
root = 'src/offbuild/java'
files = {os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs}
bad = [f'{f}: named {named[f]} times' for f in sorted(files) if named[f] != 1]
bad += [f'{f}: named, but not in src/offbuild' for f in sorted(set(named) - files)]
print('\n'.join(bad) or f'ok: each of the {len(files)} files of src/offbuild is named once')
sys.exit(1 if bad else 0)
PY
