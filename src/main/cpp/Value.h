#ifndef EITOOLKIT_VALUE_H
#define EITOOLKIT_VALUE_H

#include <map>
#include <string>

/**
 * One value of a data series: nothing, a number or a string.
 */
class Value {
public:
	enum Type { EMPTY = 0, DOUBLE = 1, STRING = 2 };

	Value();
	Value(const std::string& value);
	Value(double value);
	Value(const Value& other);

	Type getType() const;
	/** A DOUBLE as its shortest decimal text, a STRING as it is, EMPTY as "". */
	std::string asString() const;
	/** A DOUBLE as it is, a STRING as the number it spells (0 when it spells none), EMPTY as 0. */
	double asDouble() const;

private:
	Type type;
	double number;
	std::string text;
};

typedef std::map<std::string, Value> ValueMap;

#endif
