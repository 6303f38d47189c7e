#!/usr/bin/env bash
# Lays out what the build compiles: src/main/java less the files in build/excluded.txt, and R.java
# (plus the resource table Robolectric loads) made by aapt from src/main/AndroidManifest.xml and src/main/res.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
excluded=${2:-$root/build/excluded.txt}
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/included-src" "$target/generated-sources/r" "$target/test-config"
mkdir -p "$target/included-src" "$target/generated-sources/r" "$target/test-config"
cp -r "$root/src/main/java/." "$target/included-src/"
# A line may end in "# ..." (the reason, or the copy that is built instead).
{ grep -v -e '^#' -e '^[[:space:]]*$' "$excluded" || true; } | sed 's/[[:space:]]*#.*$//' | while IFS= read -r path; do
  rm -rf "$target/included-src/$path"
done

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/test-config/resources.ap_"
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/test-config/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=co.syvara.kindred
PROPS
