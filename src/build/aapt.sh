#!/bin/bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies (AARs -> target/aar, target/test-aar).
#  $1 = ${project.basedir}  $2 = ${project.build.directory}
# - unzips each AAR and puts its classes.jar contents into target/classes (compile AARs)
#   or target/test-classes (test-scope AARs such as androidx.test:monitor)
# - compiles the AARs' res/ and src/main/res with aapt2, links them into
#   target/resources.apk with package id 0x59 and the ids of the committed R.java
# - writes R.java for every AAR package to target/generated-sources/aapt
set -euo pipefail
BASE=$1; OUT=$2
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=cn.sylarel.xinangou.app.safe
APP_R=$BASE/src/main/java/${APP_PKG//.//}/R.java
W=$OUT/aapt; GEN=$OUT/generated-sources/aapt
rm -rf "$W" "$GEN"; mkdir -p "$W/flat" "$GEN" "$OUT/classes" "$OUT/test-classes"

unz() { # unz ZIP DIR [exclude...]
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  else (cd "$2" && jar xf "$1" && rm -rf META-INF); fi
}

# 1. stable ids: every non-styleable int constant of the committed R.java
awk -v pkg="$APP_PKG" '
  /static final class [A-Za-z_]+/ { t=$0; sub(/.*class /,"",t); sub(/[ {].*/,"",t); next }
  t != "styleable" && /static final int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+;/ {
    s=$0; sub(/.*int /,"",s); split(s, a, /[ =;]+/); print pkg ":" t "/" a[1] " = " a[2] }' \
  "$APP_R" > "$W/stable-ids.txt"

# 2. AARs (copied by dependency:copy-dependencies): classes, compiled res, package names
RES=(); PKGS=()
for f in "$OUT"/test-aar/*.aar; do [ -f "$f" ] || continue
  unz "$f" "$W/test-aar/$(basename "$f" .aar)"; unz "$W/test-aar/$(basename "$f" .aar)/classes.jar" "$OUT/test-classes"
done
for f in "$OUT"/aar/*.aar; do [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d=$W/aar/$n
  unz "$f" "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$OUT/classes"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class only for AARs that have resources (R.txt not empty)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/$n.zip"
    RES+=(-R "$W/flat/$n.zip")
  fi
done
# the base library (cn.sylarel.xinangou.lib.base) is built into this module: its R too
PKGS+=(cn.sylarel.xinangou.lib.base)
# 3. app res last (overlay: last one wins), then link
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$W/flat/zz-app.zip"
"$AAPT2" link -o "$OUT/resources.apk" -I "$FW" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --package-id 0x59 --allow-reserved-package-id \
  --stable-ids "$W/stable-ids.txt" --emit-ids "$W/emitted-ids.txt" \
  --auto-add-overlay "${RES[@]}" -R "$W/flat/zz-app.zip" \
  --java "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  --output-text-symbols "$W/R.txt"
# the app's R.java is the committed one
rm -f "$GEN/${APP_PKG//.//}/R.java"
echo "aapt.sh: $(ls "$OUT"/aar | wc -l) AARs, R for: ${PKGS[*]}"
