#!/usr/bin/env bash
# generate-sources step of the Maven build: puts the unpacked AARs' classes on the class path,
# makes R with Debian's aapt from src/main/res and the AARs' res, and stages the Kotlin files
# that are in the build (all but those in build/left-out.txt).
set -euo pipefail
target="$1"; frameworkres="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/test-libs" "$target/generated-sources/r"
resargs=(); packages=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && unzip -qo "$f"); }
done
for aar in "$target"/aars/*/; do
  [ "$(basename "$aar")" = monitor ] && continue
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && resargs+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.easemob.redpacketui)  # the bundled red-packet UI module names its own R
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" -A "$base/src/main/assets" \
  -I "$frameworkres" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# javac inlines R's ids: when they change, everything compiled before is stale
sum=$(cat $(find "$target/generated-sources/r" -name R.java | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat "$target/r.md5" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$target/classes" "$target/kotlin-classes"; mkdir -p "$target/classes"
fi
echo "$sum" > "$target/r.md5"
for aar in "$target"/aars/*/; do
  if [ "$(basename "$aar")" = monitor ]; then
    cp "$aar/classes.jar" "$target/test-libs/monitor.jar"; continue
  fi
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar")
  done
done
rm -rf "$target/classes/META-INF"
# R classes go on the class path compiled (kotlinc mistakes the libraries' packages for source ones otherwise)
javac -nowarn -encoding UTF-8 -d "$target/classes" $(find "$target/generated-sources/r" -name R.java)
# The files in the build, as links: Kotlin sources for kotlinc, Java sources that kotlinc may see
rm -rf "$target/kotlin-sources" "$target/java-staged"; mkdir -p "$target/kotlin-sources" "$target/java-staged"
(cd "$base/src/main/java" && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' | sort) | comm -23 - <(sort "$base/build/left-out.txt") |
while read -r f; do
  case "$f" in *.kt) dir=kotlin-sources;; *) dir=java-staged;; esac
  mkdir -p "$target/$dir/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$target/$dir/$f"
done
