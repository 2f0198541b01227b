#!/usr/bin/env bash
# Builds the stand-in for the Rust SDK's native library matrix_sdk_ffi: writes the generated symbols
# (gen_symbols.py) and compiles everything with gcc into <out>/libmatrix_sdk_ffi.so.
# Usage: build.sh <project dir> <out dir> <java home>
# Needs the Debian packages gcc, python3, libcurl4-openssl-dev, libcjson-dev.
set -euo pipefail
project=$1 out=$2 java_home=$3
here=$project/stubs/native
mkdir -p "$out"
python3 "$here/gen_symbols.py" "$project/src/main/java" "$here" > "$out/symbols.c"
gcc -shared -fPIC -O1 -Wall -Wextra -std=gnu11 \
    -I"$here" -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$out/libmatrix_sdk_ffi.so" "$here"/*.c "$out/symbols.c" \
    -lcurl -lcjson -lpthread
