#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin unpacked the AARs
# (copy-dependencies) the AARs into target/aar/{main,test}/*.aar.
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (runtime AARs) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire all see them;
#  2. runs Debian's aapt over src/main/res + the AARs' res: R.java for the app package and every
#     AAR package (--extra-packages), and a resource APK that Robolectric loads (binary resources);
#  3. writes com/android/tools/test_config.properties, the file AGP normally writes for Robolectric.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
base=$1 target=$2 pkg=$3 fw=$4 app_extra=${5:-}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # $1 = main|test, $2 = destination class dir
  local a d j
  mkdir -p "$2"
  for a in "$target/aar/$1"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}/"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" || [ $? -le 1 ]; fi
    done
  done
  rm -f "$2/module-info.class"
  return 0
}
extract main "$target/classes"
extract test "$target/test-classes"

# Debian's aapt is aapt1 (Android 10); AARs are built for aapt2: rewrite aapt2-only syntax.
find "$target/aar/main" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +

# aapt1 reads no aapt2 <macro> (material 1.12): its resources stay out, its classes stay in.
# A <declare-styleable> that names one attr twice, or gives a framework attr a format (constraintlayout), is mended.
python3 - "$target/aar/main" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/*/res/values/values.xml'):
    s = open(f).read()
    def dedup(m):
        seen = set()
        def one(a):
            if a.group(1) in seen: return ''
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*/>\s*', one, m.group(0))
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, s, flags=re.S)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"/>', r'<attr name="\1"/>', t)
    if t != s: open(f, 'w').write(t)
PY

# resources for API 30+ name android: resources that framework-res.apk (API 29) lacks: left out.
# Glance's layout-v31/-v33 stay (they name no newer android: resource, and Glance's layout table
# names each of them, so its R must hold them).
for d in "$target/aar/main"/*/res/*-v3[0-9]*; do
  case "$d" in */androidx.glance.glance-appwidget-*/res/layout-v3*) continue ;; esac
  rm -rf "$d"
done

# resources: app first (wins), then each runtime AAR that has res/
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$target/aar/main"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null && continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class only for libraries that use resources (non-empty R.txt)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
done
extra=$( (printf '%s\n' "${pkgs[@]}"; printf '%s\n' ${app_extra//:/ }) | grep . | sort -u | paste -sd: -)

gen="$target/generated-sources/r"
run_aapt() {
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$fw" "${res_args[@]}" \
    -J "$gen" ${extra:+--extra-packages "$extra"} \
    -F "$target/app-resources.ap_" 2>"$target/aapt.log"
}
# framework-res.apk is API 29: a <declare-styleable> naming a newer android: attribute (e.g.
# android:lStar, API 31) fails to link. Such an entry becomes a library-local attr "android_X",
# which keeps the R.styleable.*_android_X field that the library's code reads.
for try in 1 2 3 4 5 6 7 8 9 10; do
  if run_aapt; then break; fi
  missing=$(sed -n 's/.*unable to find attribute android:\([A-Za-z0-9_]*\).*/\1/p' "$target/aapt.log" | sort -u)
  if [ -z "$missing" ] || [ "$try" = 10 ]; then cat "$target/aapt.log" >&2; exit 1; fi
  for m in $missing; do
    echo "aapt: android:$m is newer than framework-res.apk; using a local attr android_$m" >&2
    find "$target/aar/main" -path '*/res/values*/*.xml' -exec sed -i "s#<attr name=\"android:$m\"[[:space:]]*/>#<attr name=\"android_$m\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" {} +
  done
done
cat "$target/aapt.log" >&2

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=$pkg
PROPS
