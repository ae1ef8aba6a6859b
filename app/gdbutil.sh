#!/bin/sh
# Starts the assembled program; the workspace (-data) defaults to ~/gdbutil-workspace.
# -clearPersistedState: the workbench starts from its perspectives, not from the last session's layout (the views
# that need a database connection are opened from the navigation tree). The log file gdbutil.log is written in the program folder. Exit code 23 (IApplication.EXIT_RESTART) starts it again.
APP=$(cd "$(dirname "$0")" && pwd)
cd "$APP" || exit 1
DATA=${GDBUTIL_WORKSPACE:-$HOME/gdbutil-workspace}
while :; do
  java -Dosgi.framework=file:"$(ls "$APP"/plugins/org.eclipse.osgi-*.jar)" -jar "$APP/launcher.jar" \
    -install "$APP" -configuration "$APP/configuration" -data "$DATA" -consoleLog -clearPersistedState "$@"
  rc=$?
  [ $rc -eq 23 ] || exit $rc
done
