#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and links the app's and the AARs' resources with aapt into target/resources.ap_
# and one R.java per package (target/generated-sources/r).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/r-tmp" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/r-tmp" "$T/generated-sources/r" "$T/classes"
res_args=()
pkgs=(com.lhs.btsdk)
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$T/classes"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FW" -J "$T/r-tmp" -F "$T/resources.ap_"
r=$(find "$T/r-tmp" -name R.java | head -1)
for p in "${pkgs[@]}"; do
  out="$T/generated-sources/r/${p//.//}"
  mkdir -p "$out"
  sed "s/^package .*;/package $p;/" "$r" > "$out/R.java"
done
