#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, test-only ones into target/test-classes)
# and runs aapt v1 once over the app's res and the AARs' res: R.java + target/app.ap_.
# Usage: aapt.sh BASEDIR AAR_COMPILE_LIST AAR_TEST_LIST (lists from dependency:build-classpath)
set -euo pipefail

base=$1
t="$base/target"
unpacked="$t/aar"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$unpacked" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t compile_aars < <(read_list "$2")
mapfile -t test_aars < <(read_list "$3")

# Unpack one AAR and make its res acceptable to aapt v1; print its folder.
unpack() {
  local aar=$1 dir
  dir="$unpacked/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# Unzip classes.jar and libs/*.jar of an unpacked AAR into a class folder; the stamp names
# one class it put there, so a wiped class folder is refilled.
classes() {
  local dir=$1 out=$2 stamp probe jar
  stamp="$dir/.classes-$(basename "$out")"
  if [ -f "$stamp" ]; then
    probe=$(head -n1 "$stamp")
    if [ -z "$probe" ] || [ -e "$out/$probe" ]; then return 0; fi
  fi
  : > "$stamp"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out"
    unzip -Z1 "$jar" | grep -m1 '\.class$' >> "$stamp" || true
  done
}

res_args=() packages=()
declare -A in_compile=()
for aar in "${compile_aars[@]}"; do
  in_compile[$aar]=1
  dir=$(unpack "$aar")
  classes "$dir" "$t/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done
for aar in "${test_aars[@]}"; do
  [ -n "${in_compile[$aar]:-}" ] && continue
  dir=$(unpack "$aar")
  classes "$dir" "$t/test-classes"
done

# Skip aapt when its inputs are unchanged: same AAR list, manifest and app res older than app.ap_.
inputs="${compile_aars[*]}"
if [ -f "$t/app.ap_" ] && [ "$(cat "$t/app.ap_.inputs" 2>/dev/null)" = "$inputs" ] && [ -z "$(find \
    "$base/src/main/AndroidManifest.xml" "$base/src/main/res" -newer "$t/app.ap_" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" -I "$framework" \
  -J "$t/generated-sources/r" "${extra[@]}" -F "$t/app.ap_.tmp"
mv "$t/app.ap_.tmp" "$t/app.ap_"
echo "$inputs" > "$t/app.ap_.inputs"
