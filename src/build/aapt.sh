#!/bin/bash
# Runs in generate-sources, after dependency:copy-dependencies has put every AAR in target/aars/.
set -euo pipefail
T=$PWD/target GEN=$PWD/target/generated-sources/aapt CFG=$PWD/target/test-classes/com/android/tools
mkdir -p "$T/classes" "$GEN" "$CFG"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d=${a%.aar}/; rm -rf "$d"; unzip -qo "$a" -d "$d"
  # Maven never puts an AAR on a class path: put its classes (and libs/*.jar) into target/classes.
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d"res 2>/dev/null)" ] && res+=(-S "${d}res")
  # each library whose R.txt is not empty gets its own R class (same ids) via --extra-packages
  [ -s "$d"R.txt ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)")
done
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -m -J "$GEN" -F "$T/resources.ap_"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=privalor.LiveCricketScore.PremierLeague.Matches2020
PROPS
