#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the androidx AARs and jars that
# maven-dependency-plugin copied to target/aars into target/classes, then compiles
# src/main/res with the AARs' resources into target/app.apk (read by Robolectric)
# and writes the AARs' R classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
aars=target/aars
classes=target/classes
gen=target/generated-sources/r
mkdir -p "$classes" "$gen"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither <id name=...> nor API 31's android:lStar
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for jar in "$aars"/*.jar; do
  unzip -qo "$jar" -d "$classes"
done
rm -rf "$classes/META-INF" "$classes/module-info.class"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F target/app.apk -m -J "$gen" \
  --custom-package androidx.core --extra-packages "$extra"
