#!/usr/bin/env bash
# Developer check: compiles the given source files (and, through the source path, what they use)
# into a scratch folder with the build's class path, and prints the errors in those files only
# (-a: all errors). Needs /work/cp/classpath.txt (see README, "Building").
set -u
all=0; [ "${1:-}" = -a ] && { all=1; shift; }
base="$(cd "$(dirname "$0")/.." && pwd)"
out=$(mktemp -d)
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d "$out" -cp "$(cat /work/cp/classpath.txt)" \
  -sourcepath "$base/src/main/java:$base/stubs/android:$base/target/generated-sources/r" "$@" > "$out.log" 2>&1
if [ $all = 1 ]; then grep -A2 'error:' "$out.log"; else
  for f in "$@"; do grep -A2 -F "$(realpath "$f"):" "$out.log"; done; fi
echo "errors: $(grep -c 'error:' "$out.log") in all; files with errors: $(grep 'error:' "$out.log" | cut -d: -f1 | sort -u | wc -l)"
rm -rf "$out" "$out.log"
