#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res and assets for aapt), makes R with
# Debian's aapt and tells Robolectric where the resources and the manifest are.
# Called by the pom in generate-sources: resources.sh <target dir> <R output dir>
set -euo pipefail
target=$1
rdir=$2
base=$(pwd)
aars=$target/aars
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$rdir"

res_args=(-S "$base/src/main/res")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
packages=com.prinotix.base
for scope in compile runtime provided test; do
  [ -d "$aars/$scope" ] || continue
  for aar in "$aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ "$scope" = test ]; then out=$target/test-classes; else out=$target/classes; fi
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
      done
      touch "$dir/.done"
    fi
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  done
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.belbetra.app.yl
PROPS
