#!/usr/bin/env bash
# Writes a Plan (packet type 2) in protobuf text format, for the query of query.txt, with N nodes
# (default 2000, about 150 KB serialized: three ULP packets) to the file given (default
# /tmp/plan-big.txt).
set -euo pipefail
out=${1:-/tmp/plan-big.txt}
n=${2:-2000}
{
    echo 'queryId { tmid: 1731000000 ssid: 101 ccnt: 1 }'
    echo 'stamp { sec: 1731000002 usec: 0 }'
    for ((i = 1; i <= n; i++)); do
        echo "nodes { nodeId: $i name: \"Hash Join (node $i) Hash Cond: (sales.region_id = regions.id)\" }"
    done
} > "$out"
echo "$out"
