#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs on the class path
# and runs Debian's aapt, which makes flc.ast.R, the R classes of the libraries and the resource
# package (target/resources.ap_) that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen"

res=()
pkgs=()
for file in "$aars"/*.aar; do
    dir=${file%.aar}
    if [ ! -f "$dir/.unpacked" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$file")
        [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
        touch "$dir/.unpacked"
    fi
    if [ -d "$dir/res" ]; then
        # aapt (v1) reads ids declared as <item type="id">, not as <id>
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name=("[^"]*")[ ]*\/>/<item type="id" name=\1\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    # only libraries that declare resources need an R class
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
