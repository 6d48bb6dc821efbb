#!/usr/bin/env bash
# Run by Maven (initialize). Unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class paths (main AARs into target/classes, test AARs into target/test-classes)
# and builds the resources with Debian's aapt2: the R classes of the app and of every AAR that
# has resources, and target/resources.ap_, which Robolectric loads.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/res" "$t/generated-sources/r"

# unpack <aar folder> <classes folder>: each AAR to target/aar/<name>, its jars into the folder
unpack() {
  for a in "$1"/*.aar; do
    d="$t/aar/$(basename "$a" .aar)"
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes"

links=()
packages=()
for a in "$t"/aars/main/*.aar; do
  name=$(basename "$a" .aar)
  d="$t/aar/$name"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$t/res/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$t/res/$name.zip"
    links+=(-R "$t/res/$name.zip")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir src/main/res -o "$t/res/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest src/main/AndroidManifest.xml -I "$t/tools/android.jar" \
  "${links[@]}" -R "$t/res/app.zip" \
  --custom-package net.calsarex.pineapple.lockscreen \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java "$t/generated-sources/r" -o "$t/resources.ap_"
