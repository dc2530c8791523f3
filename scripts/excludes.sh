#!/bin/bash
# Rewrites the exclude list in pom.xml: compiles every file under src/main/java with stubs/ and the
# generated R (run `mvn generate-sources` first), drops the files that fail, round by round, until
# the rest compiles, and lists the dropped ones. javac's messages of every round go to
# target/excludes.log (a file's first errors show what it waits on).
set -e
cd "$(dirname "$0")/.."
t=target/excludes; rm -rf "$t"; mkdir -p "$t"
mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile="$t/cp.txt" >&2
find src/main/java -name '*.java' | sort > "$t/in.txt"
find stubs target/generated-sources/r -name '*.java' > "$t/fixed.txt"
: > target/excludes.log
while :; do
  rm -rf "$t/out"; mkdir "$t/out"
  javac -nowarn -encoding UTF-8 -source 8 -target 8 -proc:none -Xmaxerrs 100000 -d "$t/out" \
    -cp "$(cat "$t/cp.txt"):$(ls target/aar/main/*/classes.jar | tr '\n' :)" $(cat "$t/in.txt" "$t/fixed.txt") > "$t/javac.log" 2>&1 && break
  cat "$t/javac.log" >> target/excludes.log
  bad=$(grep -oE '^(src/main/java|stubs)/[^:]+\.java' "$t/javac.log" | sort -u)
  if [ -z "$bad" ] || echo "$bad" | grep -q '^stubs/'; then cat "$t/javac.log" >&2; exit 1; fi
  comm -23 "$t/in.txt" <(echo "$bad") > "$t/next.txt"; mv "$t/next.txt" "$t/in.txt"
done
find src/main/java -name '*.java' | sort | comm -23 - "$t/in.txt" | sed 's|^src/main/java/||' > "$t/excluded.txt"
python3 - "$t/excluded.txt" <<'PY'
import re, sys
ex = open(sys.argv[1]).read().split()
p = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % e for e in ex)
p = re.sub(r'(<!-- first-commit files that do not compile yet[^\n]*-->\n)(?:\s*<exclude>[^<]*</exclude>\n)*',
           lambda m: m.group(1) + block, p)
open('pom.xml', 'w').write(p)
print('%d files excluded' % len(ex))
PY
