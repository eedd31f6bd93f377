#!/bin/bash
# Stages the sources that the build compiles: src/main/java and stubs/, less the files named in
# tools/out-of-build.txt (one path a line, from the project root), into OUT/staged. With "errors" as its
# second argument it leaves out only the list's "stay out" section; with "all", nothing. stubs/servers (the local servers, run on their own) is never staged.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}/staged; rm -rf $out; mkdir -p $out
skip=$(mktemp)
case "${2:-}" in
  all) ;;
  errors) sed -n '/^## stay out/,/^## not yet/p' tools/out-of-build.txt | grep -v '^#' > $skip || true ;;
  *) grep -v '^\s*#' tools/out-of-build.txt | sed '/^\s*$/d' > $skip || true ;;
esac
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -path ./servers -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print | sed 's#^\./##') | while read -r f; do
    grep -qxF "$root/$f" $skip && continue
    mkdir -p "$out/$(dirname "$f")"; ln -f "$root/$f" "$out/$f" 2>/dev/null || cp "$root/$f" "$out/$f"
  done
done
rm -f $skip
