#!/usr/bin/env bash
# Stand-in for the rules server: serves rules.json (beside this script) on this machine at the
# address of the app's rules_url setting, http://127.0.0.1:8765/rules.json. Stop it with Ctrl-C.
cd "$(dirname "$0")" && exec python3 -m http.server 8765 --bind 127.0.0.1
