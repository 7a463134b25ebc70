#include "Value.h"

#include <charconv>

Value::Value() : type(EMPTY), number(0) {}

Value::Value(const std::string& value) : type(STRING), number(0), text(value) {}

Value::Value(double value) : type(DOUBLE), number(value) {}

Value::Value(const Value& other) = default;

Value::Type Value::getType() const {
	return type;
}

std::string Value::asString() const {
	if (type != DOUBLE) {
		return text;
	}
	char buffer[32];
	std::to_chars_result result = std::to_chars(buffer, buffer + sizeof buffer, number);
	return std::string(buffer, result.ptr);
}

double Value::asDouble() const {
	if (type != STRING) {
		return number;
	}
	double parsed = 0;
	const char* end = text.data() + text.size();
	std::from_chars_result result = std::from_chars(text.data(), end, parsed);
	return (result.ec == std::errc() && result.ptr == end) ? parsed : 0;
}
