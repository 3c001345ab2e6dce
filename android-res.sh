#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aar/{main,classpath,test}/:
#  - classes.jar of each AAR -> target/classes (main, classpath) or target/test-classes (test)
#  - classpath: AndroidX AARs (for utilcode) go on the class path only; their res would clash
#    with the support library's in aapt, so aapt never sees it
#  - Debian's aapt: app res + every AAR's res -> R.java (app + library packages) and resources.ap_
#  - test_config.properties that points Robolectric at resources.ap_
# $1: package for the app's R.java (aapt --custom-package).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(-S src/main/res)   # first -S wins: the app overrides the libraries
pkgs=()
for aar in $T/aar/main/*.aar $T/aar/classpath/*.aar $T/aar/test/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q -o "$aar" -d "$d"
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  unzip -q -o "$d/classes.jar" -d "$out" || [[ $? == 11 ]]   # 11: nothing to extract (support-v4 is empty)
  if [[ $aar == */main/* ]]; then
    [[ -d $d/res ]] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(me.jessyan.autosize)   # stubs/: the app reads me.jessyan.autosize.R.string.app_name
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" \
  -J $T/generated-sources/r --custom-package "$1" --extra-packages "$extra" \
  -F $T/resources.ap_
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
