#!/usr/bin/env bash
# Puts the classes of every AAR the build needs into the local Maven repo as a jar of the same
# coordinates, so that the aar-as-jar core extension (.mvn/extensions.xml) finds them on class paths.
# Run before the first mvn in this folder, and after dependencies change. Idempotent.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
repo=${MAVEN_REPO:-$HOME/.m2/repository}
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT

if [ ! -f "$repo/local/build/aar-as-jar/1/aar-as-jar-1.jar" ]; then
  (cd "$work" && jar cf aar-as-jar.jar -C "$root/tools/aar-as-jar" META-INF &&
   mvn -B -q install:install-file -Dfile=aar-as-jar.jar -DgroupId=local.build -DartifactId=aar-as-jar \
     -Dversion=1 -Dpackaging=jar)
fi

self=$(sed -n 's:^  <groupId>\(.*\)</groupId>:\1:p;s:^  <artifactId>\(.*\)</artifactId>:\1:p' pom.xml | paste -sd:)
# Libraries built against the old support library get their references rewritten to AndroidX, as
# Gradle's jetifier does (ARouter opens activities through android.support.v4.app.ActivityCompat).
jetify() {
  mvn -B -q dependency:build-classpath -Dmdep.outputFile="$work/cp.txt" >/dev/null
  local todo=()
  for jar in $(tr ':' '\n' <"$work/cp.txt"); do
    case "$jar" in "$repo"/androidx/*) continue ;; esac
    [ -f "${jar%.jar}.aar" ] && [ "$(unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/v4/app/')" != 0 ] && todo+=("$jar")
  done
  [ ${#todo[@]} -eq 0 ] && return
  mkdir -p "$work/jetifier"
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>jetifier</artifactId><version>1</version><dependencies><dependency><groupId>com.android.tools.build.jetifier</groupId><artifactId>jetifier-processor</artifactId><version>1.0.0-beta10</version></dependency></dependencies></project>' >"$work/jetifier/pom.xml"
  (cd "$work/jetifier" && mvn -B -q dependency:build-classpath -Dmdep.outputFile=cp.txt >/dev/null)
  for jar in "${todo[@]}"; do
    echo "aar-deps: jetifying $jar"
    java -cp "$(cat "$work/jetifier/cp.txt")" tools/Jetify.java "$jar" 2>/dev/null
  done
}

for round in 1 2 3 4 5 6; do
  if mvn -B dependency:resolve >"$work/resolve.log" 2>&1; then
    echo "aar-deps: all dependencies resolve (round $round)"
    jetify
    exit 0
  fi
  grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+' "$work/resolve.log" \
    | grep -v -e '^local\.build:' -e "^$self:" | sort -u >"$work/missing.txt" || true
  if [ ! -s "$work/missing.txt" ]; then
    cat "$work/resolve.log" | tail -40
    echo "aar-deps: resolution fails for another reason" >&2
    exit 1
  fi
  echo "aar-deps: round $round, $(wc -l <"$work/missing.txt") AARs to fetch"
  mkdir -p "$work/fetch" "$work/install"
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a _ v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done <"$work/missing.txt"
    echo '</dependencies></project>'
  } >"$work/fetch/pom.xml"
  (cd "$work/fetch" && mvn -B -q dependency:resolve -DexcludeTransitive=true) || true
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>install</artifactId><version>1</version><packaging>pom</packaging><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.3</version><executions>'
    n=0
    while IFS=: read -r g a _ v; do
      dir="$repo/${g//.//}/$a/$v"
      aar="$dir/$a-$v.aar"
      if [ ! -f "$aar" ]; then echo "aar-deps: not served as aar: $g:$a:$v" >&2; continue; fi
      n=$((n + 1))
      x="$work/x$n"; mkdir -p "$x/classes"
      unzip -q -o "$aar" -d "$x/aar"
      [ -f "$x/aar/classes.jar" ] && unzip -q -o "$x/aar/classes.jar" -d "$x/classes"
      for lib in "$x"/aar/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$x/classes"; done
      rm -rf "$x/classes/META-INF/MANIFEST.MF"
      jar cf "$x/classes-merged.jar" -C "$x/classes" .
      cp "$dir/$a-$v.pom" "$x/pom.xml"
      echo "<execution><id>i$n</id><phase>install</phase><goals><goal>install-file</goal></goals><configuration><file>$x/classes-merged.jar</file><pomFile>$x/pom.xml</pomFile><packaging>jar</packaging><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version></configuration></execution>"
    done <"$work/missing.txt"
    echo '</executions></plugin></plugins></build></project>'
  } >"$work/install/pom.xml"
  (cd "$work/install" && mvn -B -q install)
done
echo "aar-deps: still unresolved after 6 rounds" >&2
tail -40 "$work/resolve.log" >&2
exit 1
