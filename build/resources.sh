#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class paths and runs aapt once over the app's
# resources and theirs: R for the app package and each module package, and the resource table Robolectric loads.
# Called by pom.xml (generate-sources) with the framework resources as $1.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

modules="com.welvorio.xq.base:com.welvorio.xq.main:com.welvorio.xq.sign:com.welvorio.xq.wisdompark:com.welvorio.xq.merlotmoment"
modules="$modules:com.welvorio.xq.my:com.welvorio.xq.clock:com.landerio.mla.function:com.landerio.mla.weclass"
modules="$modules:com.veltera.im:com.veltera.baseim:me.goldze.mvvmhabit"

unpack() { # $1 list file, $2 classes folder; prints the unpacked folders in resolution order
  tr ':' '\n' < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
    echo "$dir"
  done
}
main_aars=$(unpack $t/aars-main.txt $t/classes)
unpack $t/aars-test.txt $t/test-classes > /dev/null

sources=(-S src/main/res)
packages=$modules
for dir in $main_aars; do
  [ -d "$dir/res" ] || continue
  # aapt 1 does not read some aapt2-era forms: rewrite the unpacked copies only.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
  if [[ $dir == */constraintlayout-2* ]]; then
    sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z_]*)"/<attr name="\1"/g; s/(<attr name="android:[A-Za-z_]*") format="[^"]*"/\1/g' "$dir"/res/values/values.xml
  fi
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|="@id/|="@+id/|g' {} +
  sources+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done

# The app's assets (e.g. the IM's emoticons), when there are any.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${sources[@]}" "${assets[@]}" \
  -J $t/generated-sources/r --extra-packages "$packages" -F $t/app-resources.ap_

base=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/app-resources.ap_
android_custom_package=com.welvorio.xq.family
PROPS

# The router (its API and its annotation processor) is built against the support library: as Jetifier does in an
# AndroidX build, its classes get the AndroidX names.
python3 build/jetify.py $t/processor/arouter-compiler.jar $t/classes/com/alibaba/android/arouter
# So is the page indicator of the IM stickers (com.viewpagerindicator).
python3 build/jetify.py $t/classes/com/viewpagerindicator
