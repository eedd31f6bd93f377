#!/bin/bash
# Starts the app as Android would, under Robolectric, with the local servers of stubs/servers running:
#   tools/start.sh                      the app from its launcher (first run, then a later run)
#   tools/start.sh theme                the app from its launcher, then a touch on a theme of its first tab
#   tools/start.sh ime "some text"      the input method bound to an editor, typing the text
#   tools/start.sh widget CLASS         a widget provider placed on a host (CLASS: simple or full name)
#   tools/start.sh wallpaper CLASS      a live wallpaper service, its engine drawn to a PNG
#   tools/start.sh wallpaper A2         a still wallpaper of the catalogue set as home, by touches
#   tools/start.sh wallpaper 4d1        a 4D wallpaper of the catalogue previewed by touches, then tilted
# Screens are saved under target/start/ ($OUT/start with OUT set: each run can take its own output folder).
set -uo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8765}
java stubs/servers/LocalServers.java $port stubs/assets & server=$!
trap 'kill $server 2>/dev/null' EXIT
out=$(realpath -m ${OUT:-target})
mvn -B test -Dout=$out -Dstart.out=$out/start -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.part="${1:-app}" -Dstart.arg="${2:-}" \
  -Dapp.server=http://127.0.0.1:$port | grep -vE '^\[INFO\] (Download|---|$)|^\[(INFO|WARNING)\] *$'
