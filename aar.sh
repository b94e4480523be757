#!/bin/sh
# Android AAR support for a plain Maven build (no Gradle, no Android SDK).
#
#   sh aar.sh install [mvn args]   run once before mvn (idempotent, fast when nothing is missing):
#                                  for every dependency of pom.xml whose POM says <packaging>aar</packaging>,
#                                  downloads the .aar and puts its classes.jar beside it in the local Maven
#                                  repository as <artifactId>-<version>.jar, so Maven can put it on class paths.
#   sh aar.sh resources <classpath>  run by Maven (exec-maven-plugin, generate-sources): aapt compiles the app's
#                                  res/ and every AAR's res/ into target/android/resources.ap_, writes R.java for
#                                  com.example.app and for every library package, and test_config.properties
#                                  so that Robolectric loads those resources.
set -eu
cd "$(dirname "$0")"
OUT=target/android
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.talbezo.zhiliao

case "${1:-}" in
install)
  shift; MVN="mvn -B -q $*"   # extra arguments go to every mvn call, e.g. -Dmaven.repo.local=...
  mkdir -p "$OUT"
  REPO=$($MVN help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed 's/\x1b\[[0-9;]*m//g')
  # collect = dependency graph from POMs only; it needs none of the missing jars
  $MVN org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect -DoutputFile="$OUT/collect.txt"
  need=""
  for c in $(awk -F: 'NF>=5 { sub(/^ +/, "", $1); print $1 ":" $2 ":" $4 }' "$OUT/collect.txt"); do
    g=${c%%:*}; r=${c#*:}; a=${r%%:*}; v=${r#*:}
    d="$REPO/$(echo "$g" | tr . /)/$a/$v"
    [ -f "$d/$a-$v.jar" ] && continue
    grep -q '<packaging>aar</packaging>' "$d/$a-$v.pom" 2>/dev/null || continue
    need="$need $c"
  done
  [ -z "$need" ] && { echo "aar.sh: all AAR classes.jar already installed"; exit 0; }
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    for c in $need; do
      echo "$c" | awk -F: '{ printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n", $1, $2, $3 }'
    done
    echo '</dependencies></project>'; } > "$OUT/aars-pom.xml"
  $MVN -f "$OUT/aars-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve
  n=0
  for c in $need; do
    g=${c%%:*}; r=${c#*:}; a=${r%%:*}; v=${r#*:}
    d="$REPO/$(echo "$g" | tr . /)/$a/$v"
    if unzip -l "$d/$a-$v.aar" classes.jar >/dev/null 2>&1; then
      unzip -p "$d/$a-$v.aar" classes.jar > "$d/$a-$v.jar.tmp"
    else # an AAR without code: an empty zip
      printf 'PK\005\006\000\000\000\000\000\000\000\000\000\000\000\000\000\000\000\000' > "$d/$a-$v.jar.tmp"
    fi
    if unzip -l "$d/$a-$v.aar" 'libs/*.jar' >/dev/null 2>&1; then # e.g. emoji2: merge libs/*.jar into it
      t=$(mktemp -d)
      unzip -q "$d/$a-$v.aar" 'libs/*.jar' -d "$t"
      mkdir "$t/x"; (cd "$t/x" && unzip -q -o "$d/$a-$v.jar.tmp" && for l in ../libs/*.jar; do unzip -q -o "$l"; done)
      jar cf "$d/$a-$v.jar.tmp" -C "$t/x" . && rm -rf "$t"
    fi
    mv "$d/$a-$v.jar.tmp" "$d/$a-$v.jar"
    n=$((n + 1))
  done
  echo "aar.sh: installed classes.jar of $n AARs into $REPO"
  ;;

resources)
  CP=${2:?classpath}
  rm -rf "$OUT/aars" "$OUT/test-resources" target/generated-sources/r
  mkdir -p "$OUT/aars" "$OUT/test-resources/com/android/tools" target/generated-sources/r
  S=""; PKGS=""
  IFS=:
  for jar in $CP; do
    aar="${jar%.jar}.aar"
    [ -f "$aar" ] || continue
    dir="$OUT/aars/$(basename "${jar%.jar}")"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS="$PKGS:$pkg"
    [ -d "$dir/res" ] && S="$S:-S:$dir/res"
  done
  unset IFS
  # aapt of Android 10 links against framework-res of API 29: attributes added later are unknown to it.
  find "$OUT/aars" -path '*/res/*' -name '*.xml' -exec sed -i \
      -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"/d' \
      -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  PKGS=$(echo "${PKGS#:}" | tr : '\n' | sort -u | paste -sd: -)
  IFS=:
  # app res first: aapt gives the first -S precedence; the rest are overlays
  aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 35 \
    -M src/main/AndroidManifest.xml -S src/main/res ${S#:} -I "$FRAMEWORK_RES" \
    -J target/generated-sources/r --extra-packages "$PKGS" -F "$OUT/resources.ap_"
  unset IFS
  cat > "$OUT/test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF
  echo "aar.sh: resources.ap_ and R for $APP_PACKAGE + $(echo "$PKGS" | tr : '\n' | wc -l) library packages"
  ;;
*)
  echo "usage: sh aar.sh install | resources <classpath>" >&2; exit 2 ;;
esac
