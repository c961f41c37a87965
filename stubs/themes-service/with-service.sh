#!/usr/bin/env bash
# Stand-in for the themes service and CDN: runs CMD ARGS... with the stand-in server up on 127.0.0.1:80/443, then stops it.
dir=$(cd "$(dirname "$0")" && pwd)
log=${TMPDIR:-/tmp}/themes-service.log
java "$dir/ThemesService.java" "$dir" >"$log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null; wait $pid 2>/dev/null' EXIT
trap 'exit 130' INT
trap 'exit 143' TERM
for ((i = 0; i < 120; i++)); do
  grep -q ready "$log" && (: </dev/tcp/127.0.0.1/80) 2>/dev/null && (: </dev/tcp/127.0.0.1/443) 2>/dev/null && break
  kill -0 $pid 2>/dev/null || { echo "themes-service failed to start (port 80/443 taken?); log $log:" >&2; cat "$log" >&2; exit 1; }
  sleep 0.5
done
((i < 120)) || { echo "themes-service did not answer on 127.0.0.1:80 and :443 within 60 s; log $log" >&2; exit 1; }
echo "themes-service up (pid $pid, log $log)" >&2
"$@"
