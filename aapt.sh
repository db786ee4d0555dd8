#!/bin/bash
# Makes R.java for the app and each unpacked AAR, the resource package Robolectric loads,
# and puts the AARs' classes beside the app's own.
set -e
cd "$(dirname "$0")"
T=target; A=$T/aars
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(); pkgs=()
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); [ -d "$A/$n" ] || { mkdir -p "$A/$n"; unzip -qo "$f" -d "$A/$n"; }; done
for d in $A/*/; do
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ])
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package nj.haojing.jywuwei --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=nj.haojing.jywuwei
P
