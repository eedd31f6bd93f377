#!/bin/bash
# Compiles every file under src/main/java and stubs/ but those in the "stay out" section of
# tools/out-of-build.txt (every file, with "all" as argument), and prints the remaining compile errors
# by file: Kotlin's first; then javac's, against the Kotlin classes that compile once the failing Kotlin
# files are set aside. Full messages: OUT/errors.txt, where OUT is $OUT or target (helpers working side
# by side each take their own OUT).
set -uo pipefail
cd "$(dirname "$0")/.."
t=$(realpath -m ${OUT:-target}); mkdir -p $t
mvn -q -B -Dout=$t generate-sources > $t/errors-aapt.log 2>&1 || { grep error $t/errors-aapt.log | head -20; exit 1; }
bash tools/stage.sh $t ${1:-errors}
> $t/errors.txt; > $t/errors-kotlin-set-aside.txt
for i in $(seq 1 10); do
  mvn -q -B -Dout=$t org.jetbrains.kotlin:kotlin-maven-plugin:2.1.21:compile@compile > $t/errors-kotlin.log 2>&1 && break
  bad=$(grep -oE 'staged/[^:]+\.kt' $t/errors-kotlin.log | sort -u)
  [ $i = 1 ] && grep -E '^\[ERROR\] (file:)?/.*\.kt' $t/errors-kotlin.log | sed -E 's#^\[ERROR\] (file://)?##' >> $t/errors.txt
  [ -z "$bad" ] && { grep ERROR $t/errors-kotlin.log | head -20; break; }
  for b in $bad; do rm -f $t/$b; echo ${b#staged/} >> $t/errors-kotlin-set-aside.txt; done
done
find $t/staged $t/generated-sources/r -name '*.java' > $t/javafiles.txt
rm -rf $t/errors-javac && mkdir -p $t/errors-javac
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d $t/errors-javac -cp "$(cat $t/classpath.txt):$t/classes" @$t/javafiles.txt 2>&1 \
  | grep -E 'staged/.*\.java:[0-9]+: error:' >> $t/errors.txt
sed -E 's#^.*staged/##; s#(:\[|: \(|:[0-9]).*##' $t/errors.txt | sort | uniq -c | sort -rn > $t/errors-by-file.txt
cat $t/errors-by-file.txt
echo "total errors: $(wc -l < $t/errors.txt) in $(wc -l < $t/errors-by-file.txt) files"
