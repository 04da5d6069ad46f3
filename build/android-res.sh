#!/bin/sh
# Runs in generate-sources (pom.xml): unpacks each AAR that Maven copied to target/aar, puts its
# classes on the class path (the app's into target/classes, the tests' into target/test-classes),
# then makes R and the resource apk with Debian's aapt and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=target
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  mkdir -p $out $T/aar-x
  for aar in $T/aar/$scope/*.aar; do
    x=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$x"
    unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d $out
    done
  done
done
res=""
for dir in $T/aar-x/com.android.support.*/res $T/aar-x/com.google.android.gms.play-services-basement-*/res; do
  [ -d "$dir" ] && res="$res -S $dir"
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  --extra-packages android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.mediacompat:android.support.transition:com.google.android.gms.common \
  -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torrolor.ems\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
