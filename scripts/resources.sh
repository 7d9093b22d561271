#!/usr/bin/env bash
# Run by the pom before compile: unpacks the AARs into the build, makes R (for the app's packages and each AAR's) and the
# resource apk with Debian's aapt, and writes the config Robolectric reads from the test class path.
# Usage: scripts/resources.sh TARGET_DIR R_PACKAGES
set -euo pipefail
t=$1; pkgs=$2; res=()
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" src/main/assets
unpack() { # aar, folder to unpack into, class folder
  local d=$2/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qo "$1" -d "$d"; unzip -qo "$d/classes.jar" -d "$3" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3" -x 'META-INF/*'; done; true
}
for f in "$t"/aar-files/*.aar; do
  unpack "$f" "$t/aar" "$t/classes"; d=$t/aar/$(basename "$f" .aar)
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
for f in "$t"/test-aar-files/*.aar; do unpack "$f" "$t/test-aar" "$t/test-classes"; done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$t/app.ap_"
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
