#!/bin/bash
# Links the app's resources with the libraries' and makes R; writes Robolectric's test config.
set -e
b="$1"; t="$2"
res=(); pk=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pk+=("$p")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$b/src/main/AndroidManifest.xml" -S "$b/src/main/res" "${res[@]}" \
  -A "$b/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$b/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.sylanor.android.carpikoapp
P
