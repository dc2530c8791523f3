#!/bin/bash
# Build step (run by Maven's generate-sources phase): Debian's aapt makes the final R classes for
# com.app.shanjiang and for every AAR's package, and packs the resource apk, from the manifest,
# src/main/res and the AARs' res. The AARs' classes.jar go into the build output, since Maven puts
# no AAR on a class path, and Robolectric's test_config.properties names the apk and manifest.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=$root/target
gen=$t/generated-sources/r
mkdir -p "$gen" "$t/classes" "$t/test-classes/com/android/tools"
for a in "$t"/aar/*/*.aar; do rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
res=() pkgs=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J "$gen" -F "$t/resources.ap_" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$framework"
for j in "$t"/aar/main/*/classes.jar; do unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' || [ $? = 11 ]; done
for j in "$t"/aar/test/*/classes.jar; do unzip -qo "$j" -d "$t/test-classes" -x 'META-INF/*' || [ $? = 11 ]; done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.app.shanjiang
PROPS
