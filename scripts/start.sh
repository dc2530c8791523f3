#!/bin/bash
# The start command: builds the app if needed, then boots it in Robolectric (the phone) through
# src/test/java/host/AppHost.java and takes a person's steps from FILE, or from standard input.
#   scripts/start.sh [FILE]
set -e
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dsteps="${1:-}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore host.AppHost
