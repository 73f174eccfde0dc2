#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# has copied every aar to target/aar-files/<groupId>.<artifactId>.aar; unzips them to target/aars/.
#  1. puts each aar's classes.jar (+ libs/*.jar) into target/classes (javac + surefire see it)
#  2. compiles app res + every aar's res with aapt v1 against the API 29 framework-res.apk
#     -> target/generated-sources/r/**/R.java (app package + every aar package)
#     -> target/res/resources.ap_ (the resource apk Robolectric's binary mode reads)
#  3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
BASE=$(pwd)
T=$BASE/target
AARS=$T/aars
GEN=$T/generated-sources/r
RESOUT=$T/res
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.galdadex.app
MANIFEST=$BASE/src/main/AndroidManifest.xml
# aars whose res must win over others (consumers before their dependencies); the rest follow alphabetically
PRIORITY="com.google.android.material.material androidx.appcompat.appcompat"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$RESOUT" "$T/merged-assets" "$AARS" "$T/gen-res"
mkdir -p "$AARS"
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" -d "$AARS/$(basename "$f" .aar)"; done
# aar values were written for aapt2; rewrite the aapt2-only syntax that aapt v1 rejects
# (perl is 'essential' in Debian, so it is always there):
#  <id name="x"/>                                  -> <item type="id" name="x"/>
#  <attr name="android:foo" format="..."/> in a styleable -> <attr name="android:foo"/>  (v1: "already been defined")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{(<attr\b[^>]*>)}{ my $t=$1; $t =~ /name="android:/ ? ($t =~ s/\s+format="[^"]*"//r) : $t }ge;'

mkdir -p "$GEN" "$RESOUT" "$T/classes" "$T/merged-assets" "$T/generated-test-resources/robolectric/com/android/tools"

ordered=()
for p in $PRIORITY; do [ -d "$AARS/$p" ] && ordered+=("$AARS/$p"); done
for d in "$AARS"/*; do
  case " $PRIORITY " in *" $(basename "$d") "*) continue;; esac
  ordered+=("$d")
done

# aapt2 accepts @id/x before (or without) any @+id/x; aapt v1 does not: declare every referenced id
mkdir -p "$T/gen-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$AARS"/*/res "$BASE/src/main/res" 2>/dev/null | sed 's#@id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/gen-res/values/referenced_ids.xml"

res_args=(-S "$BASE/src/main/res")
pkgs=()
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
for d in "${ordered[@]}"; do
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
done
res_args+=(-S "$T/gen-res")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m \
  -M "$MANIFEST" \
  "${res_args[@]}" --auto-add-overlay \
  -A "$T/merged-assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$extra" \
  --output-text-symbols "$RESOUT" \
  -F "$RESOUT/resources.ap_"
set +x

cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$RESOUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res.sh: $(find "$GEN" -name R.java | wc -l) R.java files, resource apk $RESOUT/resources.ap_"
