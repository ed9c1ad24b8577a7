#!/usr/bin/env bash
# Run by the build: puts each AAR's classes on the class path, links the resources with Debian's
# aapt into target/app.ap_ and R.java, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
res=() pkgs=
mkdir -p target/classes target/r
for a in target/aars/*.aar; do
  d=target/aar/$(basename "$a" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "../../../$a")
  (cd target/classes && jar xf "../../$d/classes.jar")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F target/app.ap_ -J target/r \
  --extra-packages "${pkgs#:}"
t=target/test-classes/com/android/tools
mkdir -p $t
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mirelor.taalim_salat\n' \
  "$PWD/target/app.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test_config.properties
