#!/bin/bash
# Makes R (target/generated-sources/r) and the resource package (target/voicechanger.ap_) with
# Debian's aapt from src/main/res and the res/ of every AAR that the pom copied to target/aar.
set -e
cd "$(dirname "$0")/.."
for aar in target/aar/*.aar; do
    [ -d "${aar%.aar}" ] || unzip -q -o "$aar" -d "${aar%.aar}"
done
args=()
packages=
for dir in target/aar/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages="$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r --extra-packages "$packages" -F target/voicechanger.ap_
